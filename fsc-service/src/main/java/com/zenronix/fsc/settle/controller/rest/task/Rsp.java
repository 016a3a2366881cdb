/*
 * Carries one response code that Jackson writes as the RSP_CODE property. The accessors are
 * JsonIgnore, so the mapping comes only from the annotated field.
 */
package com.zenronix.fsc.settle.controller.rest.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Rsp implements Serializable {
    private static final long serialVersionUID = -5196677580328320943L;

    @JsonProperty("RSP_CODE")
    private String rspCode;

    public Rsp(String rspCode) {
        this.rspCode = rspCode;
    }

    @JsonIgnore
    public String getRspCode() {
        return rspCode;
    }

    @JsonIgnore
    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }
}
