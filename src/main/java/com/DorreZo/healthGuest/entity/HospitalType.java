/*
 * A type id and name pair, set only by the constructor and exposed through getters only.
 */
package com.DorreZo.healthGuest.entity;

public class HospitalType {

    private int typeId;
    private String typeName;

    public HospitalType(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
