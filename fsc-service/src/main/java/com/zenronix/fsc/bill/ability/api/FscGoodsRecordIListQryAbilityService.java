package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordListQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：根据条件查询货物数量调整记录
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsRecordIListQryAbilityService")
public interface FscGoodsRecordIListQryAbilityService {

    /**
     * 描述：查询货物调差记录列表接口
     * @param reqBO 请求入参BO
     * @return 返回出参BO
     */
    @PostMapping(value = "qryGoodsRecordList")
    FscGoodsRecordListQryAbilityRspBO qryGoodsRecordList(@RequestBody FscGoodsRecordListQryAbilityReqBO reqBO);
}
