/*
 * Declares no fields or methods, only the default constructor.
 */
package com.DorreZo.healthGuest.entity;

public class VerCodeBean {
}
