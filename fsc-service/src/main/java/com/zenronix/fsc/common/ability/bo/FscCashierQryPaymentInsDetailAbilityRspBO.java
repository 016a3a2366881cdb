/*
 * Response data built on FscRspBaseBO. It combines one base record, three lists of related
 * records, the tenant fields and three paging counters. Lombok generates the accessors, and its
 * equality includes the superclass fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscPayProBillParaDataBo;
import com.zenronix.fsc.bo.FscPayProParaDataBO;
import com.zenronix.fsc.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPaymentInsDetailAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3803261329013066960L;

    private FscPayProPaymentInsDataBO baseInfo;

    private List<FscPayProPayMethodDataBO> payMethods;

    private List<FscPayProParaDataBO> payParas;

    private List<FscPayProBillParaDataBo> billParas;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 业务租户名称
     */
    private String sysTenantName;

    /**
     * These are primitive ints, unlike the Integer paging fields in the request, so any counter
     * left unset reads as 0 and is never null.
     */
    private int pageNo;

    private int total;

    private int recordsTotal;
}
