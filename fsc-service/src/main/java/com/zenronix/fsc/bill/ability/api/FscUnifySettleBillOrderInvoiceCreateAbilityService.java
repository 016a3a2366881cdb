/*
 * Declares a Feign client for "fsc-service" with three POST calls under one class-level path:
 * invoice creation, a settlement arrival query and a capital plan query. The first two take
 * request and response types from the bill BO package. The third takes its types from the common
 * BO package. The interface sets no order among the three calls, and each stands alone.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUnfiySettleBillOrderQryFscInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnfiySettleBillOrderQryFscInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifySettleBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifySettleBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleOperateCapitalPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleOperateCapitalPlanAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every method path here is appended to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUnifySettleBillOrderInvoiceCreateAbilityService;
 * for example, the capital plan call becomes .../qryOperateCapitalPlan. The group and version
 * given here repeat the first two path segments, so they must change together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUnifySettleBillOrderInvoiceCreateAbilityService")
public interface FscUnifySettleBillOrderInvoiceCreateAbilityService {
    /**
     * 账单中心接收结算中心发票接收
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealUnifySettleOrderInvoiceCreate")
    FscUnifySettleBillOrderCreateAbilityRspBO dealUnifySettleOrderInvoiceCreate(@RequestBody FscUnifySettleBillOrderCreateAbilityReqBO reqBO);

    /**
     * 查询结算到账信息接口
     * @param reqBO
     * @return
     */
    @PostMapping(value = "qryUnifySettleFscInfo")
    FscUnfiySettleBillOrderQryFscInfoAbilityRspBO qryUnifySettleFscInfo(@RequestBody FscUnfiySettleBillOrderQryFscInfoAbilityReqBO reqBO);

    /**
     * 计算预算资金占用接口
     * @param reqBO
     * @return
     */
    @PostMapping(value = "qryOperateCapitalPlan")
    FscUnifySettleOperateCapitalPlanAbilityRspBO qryOperateCapitalPlan(@RequestBody FscUnifySettleOperateCapitalPlanAbilityReqBO reqBO);
}
