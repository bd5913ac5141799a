package com.pelrovan.environmental.bean;

/**
 * One entry of a choice popup: a flag and the text shown.
 */
public class ViewChoiceBean {

    private int typeFlag;
    private String typeName;

    public ViewChoiceBean(int typeFlag, String typeName) {
        this.typeFlag = typeFlag;
        this.typeName = typeName;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public String getTypeName() {
        return typeName;
    }
}
