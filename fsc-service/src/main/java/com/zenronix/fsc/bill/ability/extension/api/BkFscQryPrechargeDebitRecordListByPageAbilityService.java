/*
 * OpenFeign client on fsc-service whose one POST operation takes a
 * BkFscQryPrechargeDebitRecordListByPageReqBo body. It returns a BasePageRspBo parameterized with
 * BkFscQryPrechargeDebitRecordListByPageRspBo rather than a plain response object.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDebitRecordListByPageReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDebitRecordListByPageRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDebitRecordListByPageAbilityService")
public interface BkFscQryPrechargeDebitRecordListByPageAbilityService {
     /**
      * Feign hands the full generic return type to its decoder, so the type argument here decides
      * how the response body is converted; changing it changes what the wrapper is built with.
      */
     @PostMapping("qryPrechargeDebitRecordListByPage")
     BasePageRspBo<BkFscQryPrechargeDebitRecordListByPageRspBo> qryPrechargeDebitRecordListByPage(@RequestBody BkFscQryPrechargeDebitRecordListByPageReqBo reqBO);
}
