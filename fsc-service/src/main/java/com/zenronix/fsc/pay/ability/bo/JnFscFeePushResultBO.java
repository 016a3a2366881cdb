/*
 * Carries, for one fsc order, the SAP push flag and the list of returned result items.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 推送sap三方传输结果明细BO
 */
@Data
public class JnFscFeePushResultBO implements Serializable {
    private static final long serialVersionUID = -3842306871741545309L;
    /**
     * Identifies which fsc order this push result belongs to.
     */
    private Long fscOrderId;
    /**
     * 推送财务标记
     */
    private String pushSapFlag;
    /**
     * 返回报文
     */
    private List<JnFscFeePushResultItemBO> itemBOList;

}
