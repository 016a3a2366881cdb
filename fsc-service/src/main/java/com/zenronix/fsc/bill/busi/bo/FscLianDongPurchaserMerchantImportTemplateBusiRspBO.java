package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @ClassName: FscLianDongPurchaserMerchantImportTemplateBusiRspBO
 * @Despriction 采购方商家信息导入服务出参
 */
@Data
public class FscLianDongPurchaserMerchantImportTemplateBusiRspBO extends FscRspBaseBO {
}
