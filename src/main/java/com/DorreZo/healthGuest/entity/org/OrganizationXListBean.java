/*
 * Passes an existing OrganizationListBean to the superclass constructor, giving a distinct subtype
 * that adds no fields or methods.
 */
package com.DorreZo.healthGuest.entity.org;

import com.DorreZo.healthGuest.entity.OrganizationListBean;

public class OrganizationXListBean extends OrganizationListBean {
    public OrganizationXListBean(OrganizationListBean bean) {
        super(bean);
    }
}
