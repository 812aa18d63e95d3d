/*
 * Empty class in the app package with no fields or methods.
 */
package com.DorreZo.healthGuest;

public class DataBindingInfo {
}
