/*
 * Immutable holder for a contact's email, name and phone, all of them non-null.
 */
package com.evratix.thinksnsplus.data.beans

data class ContactUsBean(val email: String, val name: String, val phone: String)
