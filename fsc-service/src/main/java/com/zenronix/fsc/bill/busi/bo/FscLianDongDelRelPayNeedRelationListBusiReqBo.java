/*
 * Delete request keyed by relPayId, carrying the related pay-info record, an operType code and the
 * relation list. No field is marked required, and Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import lombok.Data;

import java.util.List;

@Data
public class FscLianDongDelRelPayNeedRelationListBusiReqBo extends FscReqBaseBO {

    private Long relPayId;
    private FscRelPayInfoPO fscRelPayInfoPo;
    /**
     * An Integer code that may be null; no values are defined here.
     */
    private Integer operType;
    private List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos;
}
