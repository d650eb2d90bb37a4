/* Stand-in for the TSnackbar library's Prompt (com.trycatch.mysnackbar, not served by any
 * registry): the kind of message a snackbar shows, handed back when it times out. */
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS, ERROR, WARNING
}
