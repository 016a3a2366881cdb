/*
 * Groups the unified settlement lookups and pushes into one Feign client. Every method becomes a
 * POST to fsc-service under the shared prefix
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic,
 * followed by its own path suffix. The calls are independent, since the interface holds no state
 * and sets no call order. Four methods take and return the same funding-plan BO pair:
 * qryUnifySettleFundingPlan, getOperateCapitalPlanListByOrderIds, getOperateCapitalPlanList and
 * getNewYcOperateCapitalPlanListByContractNo. For these, only the path decides which server
 * operation runs and which request fields it reads.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckSettlementPostingStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckSettlementPostingStatusAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDraftReleaseOccAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDraftReleaseOccAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBusinessNatureAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBusinessNatureAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleDeptAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleDeptAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleExpenseTypeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleExpenseTypeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统一结算对外服务接口
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic")
public interface FscUnifySettleRelatedInterfacesAbilityServic {
    /**
     * 查询结算费用类型
     * @param fscUnifySettleExpenseTypeAbilityReqBO
     * @return
     */
    @PostMapping("qryUnifySettleExpenseType")
    FscUnifySettleExpenseTypeAbilityRspBO qryUnifySettleExpenseType(@RequestBody FscUnifySettleExpenseTypeAbilityReqBO fscUnifySettleExpenseTypeAbilityReqBO);

    /**
     * 查询业务性质
     * @param fscUnifySettleBusinessNatureAbilityReqBO
     * @return
     */
    @PostMapping("qryUnifySettleBusinessNature")
    FscUnifySettleBusinessNatureAbilityRspBO qryUnifySettleBusinessNature(@RequestBody FscUnifySettleBusinessNatureAbilityReqBO fscUnifySettleBusinessNatureAbilityReqBO);

    /**
     * 查询结算部门
     * @param fscUnifySettleDeptAbilityReqBO
     * @return
     */
    @PostMapping("qryUnifySettleDept")
    FscUnifySettleDeptAbilityRspBO qryUnifySettleDept(@RequestBody FscUnifySettleDeptAbilityReqBO fscUnifySettleDeptAbilityReqBO);

    /**
     * 查询资金账户信息
     * @param fscUnifySettleFundingPlanAbilityReqBO
     * @return
     */
    @PostMapping("qryUnifySettleFundingPlan")
    FscUnifySettleFundingPlanAbilityRspBO qryUnifySettleFundingPlan(@RequestBody FscUnifySettleFundingPlanAbilityReqBO fscUnifySettleFundingPlanAbilityReqBO);

    /**
     * 查询资金账户信息(客商之间)
     * @param fscUnifySettleFundingPlanAbilityReqBO
     * @return
     */
    @PostMapping("getOperateCapitalPlanListByOrderIds")
    FscUnifySettleFundingPlanAbilityRspBO getOperateCapitalPlanListByOrderIds(@RequestBody FscUnifySettleFundingPlanAbilityReqBO fscUnifySettleFundingPlanAbilityReqBO);

    /**
     * 查询资金账户信息
     * @param fscUnifySettleFundingPlanAbilityReqBO
     * @return
     */
    @PostMapping("getOperateCapitalPlanList")
    FscUnifySettleFundingPlanAbilityRspBO getOperateCapitalPlanList(@RequestBody FscUnifySettleFundingPlanAbilityReqBO fscUnifySettleFundingPlanAbilityReqBO);

    /**
     * 查询入账状态
     * @param fscUnifySettleGetStatementIdListAbilityReqBO
     * @return
     */
    @PostMapping("checkSettlementPostingStatus")
    FscCheckSettlementPostingStatusAbilityRspBO checkSettlementPostingStatus(@RequestBody FscCheckSettlementPostingStatusAbilityReqBO fscUnifySettleGetStatementIdListAbilityReqBO);

    /**
     * 查询银行信息
     * @param fscGetBankSubReqBO
     * @return
     */
    @PostMapping("getBankSub")
    FscGetBankSubRspBO getBankSub(@RequestBody FscGetBankSubReqBO fscGetBankSubReqBO);

    /**
     * This mapping pushes a draft release rather than querying like most methods here, and posts
     * to the shared prefix followed by pushDraftReleaseOcc, e.g.
     * .../FscUnifySettleRelatedInterfacesAbilityServic/pushDraftReleaseOcc. The request BO is
     * serialized as the body and the reply is decoded into the response BO. Path suffixes are the
     * only thing separating the ten mappings on this client. A new method given a suffix already
     * used here would send its calls to that same server route.
     */
    @PostMapping("pushDraftReleaseOcc")
    FscDraftReleaseOccAbilityRspBO pushDraftReleaseOcc(@RequestBody FscDraftReleaseOccAbilityReqBO fscDraftReleaseOccAbilityReqBO);

    /**
     * 新预算-查询资金账户信息
     * @param fscUnifySettleFundingPlanAbilityReqBO
     * @return
     */
    @PostMapping("getNewYcOperateCapitalPlanListByContractNo")
    FscUnifySettleFundingPlanAbilityRspBO getNewYcOperateCapitalPlanListByContractNo(@RequestBody FscUnifySettleFundingPlanAbilityReqBO fscUnifySettleFundingPlanAbilityReqBO);
}
