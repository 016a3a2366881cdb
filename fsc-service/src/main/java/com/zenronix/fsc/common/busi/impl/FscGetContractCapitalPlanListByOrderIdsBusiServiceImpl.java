/*
 * Gathers capital plan rows for a set of orders from an external settlement service and stores
 * them in the local capital plan table. It first gets each order's contract number from the order
 * center. It then takes a token for the ERP user and uses it to look up that user's settlement
 * organisation, in that order. With the contract numbers, organisation, period and token, it
 * fetches the plans and checks every row. Each row is inserted, or updated if a stored row has the
 * same line and header IDs, and the saved rows are returned. Every failure stops the call with a
 * BusinessException coded "8888".
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetContractCapitalPlanService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.FscOrderIdNoBo;
import com.zenronix.fsc.common.busi.api.FscGetContractCapitalPlanListByOrderIdsBusiService;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocGetOrdContractAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetOrdContractRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Slf4j
@Service
public class FscGetContractCapitalPlanListByOrderIdsBusiServiceImpl implements FscGetContractCapitalPlanListByOrderIdsBusiService {

    /**
     * Order center service that maps order IDs to contract numbers.
     */
    @Autowired
    private UocGetOrdContractAbilityService uocGetOrdContractAbilityService;

    /**
     * Loads stored plan rows and writes the batch inserts and updates.
     */
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;

    /**
     * Used for two calls: the token query and the settlement person query, which needs that token.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * External service that returns capital plans for contract numbers, an organisation and a
     * period.
     */
    @Autowired
    private FscGetContractCapitalPlanService fscGetContractCapitalPlanService;


    /**
     * Builds its result only on the full success path. Each remote response is checked for code
     * "0000" and a non-empty row list before its data is used.
     */
    @Override
    public FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanListByOrderIds(FscGetContractCapitalPlanListAbilityReqBO reqBO) {
        //验证传入订单集合
        if (CollectionUtils.isEmpty(reqBO.getOrders())) {
            throw new BusinessException("8888", "入参订单集合不能为空");
        }
        // Keeps the request's order and any duplicate IDs; the list is sent as is to the contract
        // lookup.
        List<Long> orderIDs = reqBO.getOrders().stream().map(e-> e.getOrderId()).collect(Collectors.toList());
        //查询订单合同编号
        UocGetOrdContractReqBO contractReqBO =new UocGetOrdContractReqBO();
        contractReqBO.setOrderIds(orderIDs);
        UocGetOrdContractRspBO ordContractNo = uocGetOrdContractAbilityService.getOrdContractNo(contractReqBO);
        // Any response code other than "0000" aborts the call with the order center's own
        // description.
        if (!"0000".equals(ordContractNo.getRespCode())) {
            throw new BusinessException("8888", ordContractNo.getRespDesc());

        }
        if (CollectionUtils.isEmpty(ordContractNo.getRows())) {
            throw new BusinessException("8888", "未查询到订单合同编号");
        }
        // Runs only when fewer contract rows than orders come back. For example, orders A1, A2 and
        // A3 with rows for A1 and A2 give the message text "A3,". When the row count is at least
        // the order count, this check is skipped.
        if (reqBO.getOrders().size() > ordContractNo.getRows().size()){
            StringBuilder stringBuilder = new StringBuilder();
            for (FscOrderIdNoBo bo : reqBO.getOrders()) {
                Boolean hasflag = false;
                for (UocOrdContractBO contractBO : ordContractNo.getRows()) {
                    if (bo.getOrderId().equals(contractBO.getOrderId())){
                        hasflag =true;
                        break;
                    }
                }
                if (!hasflag){
                    stringBuilder.append(bo.getOrderNo() + ",");
                }
            }
            String s = stringBuilder.toString();
            throw new BusinessException("8888", "订单："+s+"未查询到合同信息");
        }
        // Writes each order's contract number back onto the caller's request objects. If several
        // rows share an order ID, the last matching row wins.
        for (FscOrderIdNoBo noBo : reqBO.getOrders()) {
            for (UocOrdContractBO contractBO : ordContractNo.getRows()) {
                if (contractBO.getOrderId() != null && contractBO.getOrderId().equals(noBo.getOrderId())){
                    noBo.setContractNo(contractBO.getContractNo());
                }
            }
        }
        // Built in the order of the contract rows, including any repeats; this list becomes the
        // ContractNum of the plan request.
        List<String> contractNos = ordContractNo.getRows().stream().map(e-> e.getContractNo()).collect(Collectors.toList());

        //获取token
        //查询资金计划数据
        FscGetContractCapitalPlanListAbilityRspBO rspBO =new FscGetContractCapitalPlanListAbilityRspBO();

        // These three inputs are checked only after the order center call, so a request missing
        // them still costs that lookup.
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");

        }
        if (StringUtils.isEmpty(reqBO.getPeriod())) {
            throw new BusinessException("8888", "期间不能为空");

        }
        if (reqBO.getCapitalPayType() ==null ) {
            throw new BusinessException("8888", "获取资金计划类型不能为空");

        }
        PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        pebExtUnifySettleTokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        log.info("调用订单中心获取token入参:"+ JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
        // The token comes back as the response's data string. A null response or empty data falls
        // to the else branch and fails with "获取token失败".
        PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO =pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
        log.info("调用订单中心获取token出参:"+ JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityRspBO));
        if (pebExtUnifySettleTokenQryAbilityRspBO != null  && !StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {

            FscGetContractCapitalPlanRspBO planRspBO =new FscGetContractCapitalPlanRspBO();
            PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO =new PebExtUnifySettlePersonQryAbilityReqBO();

            // The same token is passed again later in the capital plan request.
            settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            settlePersonQryAbilityReqBO.setUSER_NAME(reqBO.getAgentAccount());
            log.info("调用订单中心获取统一结算人员信息入参:"+ JSONObject.toJSONString(settlePersonQryAbilityReqBO));
            PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO =pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
            log.info("调用订单中心获取统一结算人员信息出参:"+ JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
            if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());

            }
            if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                throw new BusinessException("8888", "未查询到统一结算人员信息");

            }
            // Only the first person row is used; its SUB_ORG_ID becomes the organisation sent to
            // the plan service.
            if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");

            }

            FscGetContractCapitalPlanReqBO fscGetContractCapitalPlanReqBO =new FscGetContractCapitalPlanReqBO();
            fscGetContractCapitalPlanReqBO.setContractNum(contractNos);
            fscGetContractCapitalPlanReqBO.setOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
            fscGetContractCapitalPlanReqBO.setPeriod(reqBO.getPeriod());
            fscGetContractCapitalPlanReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            fscGetContractCapitalPlanReqBO.setCapitalPayType(reqBO.getCapitalPayType());
            // The placeholder instance created above is replaced by the service response.
            planRspBO  =fscGetContractCapitalPlanService.GetContractCapitalPlan(fscGetContractCapitalPlanReqBO);
            if (!"0000".equals(planRspBO.getRespCode())) {
                throw new BusinessException("8888", planRspBO.getRespDesc());

            }
            if (CollectionUtils.isEmpty(planRspBO.getRows())) {
                throw new BusinessException("8888", "未查询到资金计划");

            }
            // Every plan row must pass all field checks before anything is written, so one bad row
            // rejects the whole batch.
            for (FscGetContractCapitalPlanBo planBo : planRspBO.getRows()) {
                vali(planBo);
            }
            // Every contract row is checked for a matching plan, whatever the row counts. Missing
            // plans are reported by orderId, not orderNo. The check walks
            // the contract rows, not the request orders. An empty result after the loop does not
            // throw.
            if (!CollectionUtils.isEmpty(ordContractNo.getRows())){
                StringBuilder stringBuilder = new StringBuilder();
                for (UocOrdContractBO bo : ordContractNo.getRows()) {
                    Boolean hasflag = false;
                    for (FscGetContractCapitalPlanBo contractBO : planRspBO.getRows()) {
                        if (bo.getContractNo().equals(contractBO.getContractNum())){
                            hasflag =true;
                            break;
                        }
                    }
                    if (!hasflag){
                        stringBuilder.append(bo.getOrderId()+",");
                    }
                }
                String s = stringBuilder.toString();
                if (!StringUtils.isEmpty(s)) {
                    throw new BusinessException("8888", "订单："+s+"未查询到资金计划信息");
                }
            }
            // Copies the rows by a JSON round trip, so only fields whose names match between the
            // two classes are carried over.
            List<FscContractCapitalPlanPo> fscContractCapitalPlanPos = JSONObject.parseArray(JSONObject.toJSONString(planRspBO.getRows()), FscContractCapitalPlanPo.class);

            List<FscContractCapitalPlanPo> listByContractList = fscContractCapitalPlanMapper.getListByContractList(fscContractCapitalPlanPos);
            List<FscContractCapitalPlanPo> insertList =new ArrayList<>();
            List<FscContractCapitalPlanPo> updateList =new ArrayList<>();
            // A plan that matches a stored row on both lineId and headerId becomes an update and
            // takes the stored id; any other plan is inserted. For example, stored (L1,H1,id 7)
            // and incoming (L1,H1) and (L2,H1) give one update with id 7 and one insert.
            if (!CollectionUtils.isEmpty(listByContractList)){
                for (FscContractCapitalPlanPo po : fscContractCapitalPlanPos) {
                    boolean b = true;
                    for (FscContractCapitalPlanPo hasPo : listByContractList) {
                        if (hasPo.getLineId().equals(po.getLineId()) && hasPo.getHeaderId().equals(po.getHeaderId())){
                            po.setId(hasPo.getId());
                            b = false;
                            break;
                        }
                    }
                    if (b){
                        insertList.add(po);
                    }else {
                        updateList.add(po);
                    }
                }
            }else {
                // With nothing stored, insertList is the converted list itself, not a copy.
                insertList = fscContractCapitalPlanPos;
            }


            if (!CollectionUtils.isEmpty(insertList)) {
                for (FscContractCapitalPlanPo po : insertList) {
                    // New rows get IDs from the shared Sequence. A pay type of 1 is stored as 1
                    // and any other value, such as 3, is stored as 2. Rows in updateList are not
                    // given this value here.
                    po.setId(Sequence.getInstance().nextId());
                    if (reqBO.getCapitalPayType().intValue() == 1) {
                        po.setCapitalPayType(1);
                    }else {
                        po.setCapitalPayType(2);
                    }
                }
                // Only a count below 1 counts as failure, so a partial result, such as 2 of 5
                // rows, passes.
                int i = fscContractCapitalPlanMapper.insertBatch(insertList);
                if (i <1){
                    throw new BusinessException("8888", "新增资金计划异常");
                }
            }
            if (!CollectionUtils.isEmpty(updateList)) {
                // Updates use the ids copied from stored rows in the matching loop above.
                int i = fscContractCapitalPlanMapper.updateBatch(updateList);
                if (i <1){
                    throw new BusinessException("8888", "修改资金计划异常");
                }
            }
            // The result lists inserted rows first and then updated rows, not the service's
            // original order.
            insertList.addAll(updateList);
            List<FscGetContractCapitalPlanListBo> rows =new ArrayList<>();

            for (FscContractCapitalPlanPo po : insertList) {
                // Converted by a JSON round trip, so the response carries the saved ids and the
                // stored pay type for inserted rows.
                FscGetContractCapitalPlanListBo bo = JSONObject.parseObject(JSONObject.toJSONString(po), FscGetContractCapitalPlanListBo.class);
                rows.add(bo);
            }

            rspBO.setRows(rows);
            return rspBO;


        }else {
            throw new BusinessException("8888", "获取token失败");

        }
    }

    /**
     * Checks twelve fields of a returned plan row in a fixed order and throws at the first one
     * that is null or empty; the message names that field. lineId and headerId must be present
     * because the insert-or-update matching compares them with equals.
     */
    private void vali(FscGetContractCapitalPlanBo planBo) {
        if (StringUtils.isEmpty(planBo.getPeriod())) {
            throw new BusinessException("8888", "统一支付结算返回数据期间为空");

        }
        if (planBo.getItemId() == null ) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目ID为空");

        }
        if (StringUtils.isEmpty(planBo.getItemName())) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目名称为空");

        }
        if (planBo.getAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据余额为空");

        }
        if (planBo.getOccAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据占用金额为空");

        }
        if (planBo.getOrgId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据机构ID为空");

        }
        if (StringUtils.isEmpty(planBo.getOrgName())) {
            throw new BusinessException("8888", "统一支付结算返回数据机构名为空");

        }
        if (planBo.getContractId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同ID为空");

        }
        if (planBo.getExeAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据执行金额为空");

        }
        if (planBo.getLineId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划行ID为空");

        }
        if (planBo.getHeaderId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划头ID为空");

        }
        if (StringUtils.isEmpty(planBo.getTabType())) {
            throw new BusinessException("8888", "统一支付结算返回数据表类型为空");

        }
    }

}
