package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordItemListQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordItemListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：根据调整单号查询货物数量调整记录
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsRecordItemListQryAbilityService")
public interface FscGoodsRecordItemListQryAbilityService {

    /**
     * 描述：查询货物调差记录明细列表接口
     * @param reqBO 请求入参BO
     * @return 返回出参BO
     */
    @PostMapping(value = "qryGoodsRecordItemList")
    FscGoodsRecordItemListQryAbilityRspBO qryGoodsRecordItemList(@RequestBody FscGoodsRecordItemListQryAbilityReqBO reqBO);
}
