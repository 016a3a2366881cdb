/*
 * Import request that pairs a merchant id with the list of merchant rows to import; Lombok @Data
 * supplies accessors and value methods.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongMerchantBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

/**
 * 采购方商家信息导入服务入参
 *
 */
@Data
public class FscLianDongPurchaserMerchantImportTemplateBusiReqBO extends FscReqBaseBO {

    @DocField("导入数据集合")
    private Long merchantId;

    /**
     * Only this list is flagged as required for the generated docs.
     */
    @DocField(value = "导入数据集合", required = true)
    private List<FscLianDongMerchantBO> lianDongFscMerchantBoS;
}
