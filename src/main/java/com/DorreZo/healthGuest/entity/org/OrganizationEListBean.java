/*
 * Passes an existing OrganizationListBean to the superclass constructor, giving a distinct subtype
 * that adds no fields or methods.
 */
package com.DorreZo.healthGuest.entity.org;

import com.DorreZo.healthGuest.entity.OrganizationListBean;

public class OrganizationEListBean extends OrganizationListBean {
    public OrganizationEListBean(OrganizationListBean bean) {
        super(bean);
    }
}
