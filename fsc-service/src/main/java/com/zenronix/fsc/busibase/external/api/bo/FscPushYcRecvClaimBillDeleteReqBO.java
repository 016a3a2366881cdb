/*
 * Holds a serializable request body whose fastjson JSON keys CHARGEMAN_ID and TESCO_ID are fixed
 * by annotations, with accessors generated by Lombok's @Data.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushYcRecvClaimBillDeleteReqBO implements Serializable {
    /**
     * 归属标段
     */
    @JSONField(name = "CHARGEMAN_ID")
    private String CHARGEMAN_ID;
    /**
     * 	中台单据主键
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    private Long tESCO_ID;

    private Long cHARGEMAN_ID;
}
