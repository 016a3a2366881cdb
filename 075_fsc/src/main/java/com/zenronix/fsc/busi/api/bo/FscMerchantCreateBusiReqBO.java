package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantCreateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String exceptionFlag;

    private String exceptionCategory;

    private String modelSceneRange;

    private String categoryTrees;

    private String merchantNo;

    private String merchantCategory;

    private Long payObjId;

    private Long modelObjId;
}
