/*
 * Declares an empty entity class with no fields or methods.
 */
package com.DorreZo.healthGuest.entity;

public class EnterpriseBean {

}
