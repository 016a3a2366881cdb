/*
 * Holds a pay stage code, outSysStage and contractStageCode, plus payStageCodeList for several
 * codes at once.
 */
package com.zenronix.fsc.extension.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkPayStageConfigMappingPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payStageCode;

    private String outSysStage;

    private List<String> payStageCodeList;

    private String contractStageCode;
}
