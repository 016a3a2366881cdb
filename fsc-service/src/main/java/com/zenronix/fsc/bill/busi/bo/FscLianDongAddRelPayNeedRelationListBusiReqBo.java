/*
 * Request object for one relPayId. It carries FscRelPayNeedRelationBo entries and a single
 * FscRelPayInfoPO persistence record, mixing business and persistence types in one request.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.po.FscRelPayInfoPO;

import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongAddRelPayNeedRelationListBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos;

    private FscRelPayInfoPO fscRelPayInfoPo;

    private Long relPayId;
}
