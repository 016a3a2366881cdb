/*
 * Holds one detail line of a claim change as a serializable data object. Each field's @JSONField
 * name fixes the JSON key that fastjson reads and writes, so the keys stay upper case whatever
 * accessor names Lombok's @Data generates. Every value, including the amount and the line number,
 * is carried as a string.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName: FscPushYcRecvClaimChangeLineBO
 * @Description: 索赔变更信息-明细
 */
@Data
public class FscPushYcRecvClaimChangeLineBO implements Serializable {

    /**
     * Fixes the serialization version, so changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5695455896459366942L;

    //    索赔变更唯一标识
    @JSONField(name = "CLAIM_CHG_ID")
    private String CLAIM_CHG_ID;
    //    索赔变更类型
    @JSONField(name = "CLAIM_TYPE_CHG")
    private String CLAIM_TYPE_CHG;
    //    索赔变更后的合同源头标识
    @JSONField(name = "CONTRACT_ID_CHG")
    private String CONTRACT_ID_CHG;
    //    索赔变更后的合同编号
    @JSONField(name = "CONTRACT_NUMBER_CHG")
    private String CONTRACT_NUMBER_CHG;
    //    索赔变更后的合同单据源头标识
    @JSONField(name = "BILL_ID_CHG")
    private String BILL_ID_CHG;
    //    索赔变更后的合同单据编号
    @JSONField(name = "BILL_NUMBER_CHG")
    private String BILL_NUMBER_CHG;
    //    索赔变更后的金额
    @JSONField(name = "CLAIM_AMT_CHG")
    private String CLAIM_AMT_CHG;
    //    索赔变更后的商品标识
    @JSONField(name = "TESCO_ID")
    private String TESCO_ID;
    //    索赔变更前的索赔详情源头标识
    @JSONField(name = "CLAIM_INFO_ID")
    private String CLAIM_INFO_ID;
    //    索赔变更前的行号
    @JSONField(name = "LINE_NUMBER")
    private String LINE_NUMBER;
}
