package com.evratix.baseproject.base;

/**
 * The base of the beans shown in list screens.
 */
public class BaseListBean {
}
