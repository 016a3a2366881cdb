/*
 * Request data for creating a merchant: identity, contact details, status, operator ids and two
 * linked lists, with equals and hashCode also comparing the inherited base request fields.
 */
package com.zenronix.fsc.external.api.pay.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 建立商户入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayCreateMerchantReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 4691295051887509997L;

    private String busiCode;
    private Long merchantId;
    private String merchantName;
    private List<FscPayRelMerchantBusiSysDataBo> relBusiSysList;
    /**
     * Each entry pairs a pay channel and pay method with its own JSON settings string.
     */
    private List<FscPayMerchantPayChannelDataBo> relPayInsList;
    private String contactTel;
    private String contactEmail;
    private String createOperId;
    private String updateOperId;
    private String remark;
    private String status;
    private Integer dealType;


}
