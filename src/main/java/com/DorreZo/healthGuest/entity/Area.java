package com.DorreZo.healthGuest.entity;

/**
 * description：地区列表
 */
public class Area extends AArea {

}
