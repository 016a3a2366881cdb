package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccUmcItemCategoryBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
