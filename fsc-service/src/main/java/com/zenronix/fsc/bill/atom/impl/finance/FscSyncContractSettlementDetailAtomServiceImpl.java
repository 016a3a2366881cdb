/*
 * Adds or subtracts settlement amounts on each contract's pay-point rows for one finance order,
 * then reports the change to the contract module. The order's finance record supplies the exchange
 * rate, and the order's items are grouped by contract ID. Each item's order ID is matched against
 * the pay-point detail ID of a stored settlement row. For ADD, missing pay points are first
 * created at zero from the contract's agreed pay nodes and then amounts are added to them; any
 * other operator type subtracts and refuses to go below zero. Inserts and version-checked updates
 * run per contract, and any shortfall throws a FscBusinessException.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.ContractQueryPayNodeAbilityService;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractQueryPayNodeAbilityRspBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementItemBO;
import com.zenronix.contract.ability.enums.ContractObjectTypeEnum;
import com.zenronix.contract.ability.finance.ContractSyncSettlementAbilityService;
import com.zenronix.fsc.bill.ability.enums.FscOperatorTypeEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscSyncContractSettlementDetailAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomRspBO;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 财务更新合同结算金额服务
 **/
@Service
public class FscSyncContractSettlementDetailAtomServiceImpl implements FscSyncContractSettlementDetailAtomService {
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    @Resource
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;
    @Autowired
    private ContractSyncSettlementAbilityService contractSyncSettlementAbilityService;
    @Autowired
    private ContractQueryPayNodeAbilityService contractQueryPayNodeAbilityService;

    @Override
    public FscSyncContractSettlementDetailAtomRspBO syncContractSettlementDetail(FscSyncContractSettlementDetailAtomReqBO reqBO) {
        // All three inputs are required up front, and a missing one throws instead of returning a
        // failure code.
        if (Objects.isNull(reqBO) || Objects.isNull(reqBO.getFscOrderId()) || Objects.isNull(reqBO.getOperatorType())) {
            throw new FscBusinessException("191000", "更新合同结算金额失败,必传参数不能为空！");
        }
        // 根据订单ID查询结算信息
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance record is read only for its exchange rate, which converts every amount into
        // the local amount below.
        FscOrderFinancePO financePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        if (Objects.isNull(financePO)) {
            throw new FscBusinessException("8888", "更新合同结算金额失败，未查询到结算汇率信息！");
        }
        // 根据订单ID查询针对订单明细构成结算的付款明细集合
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("8888", "更新合同结算金额失败，未查询到结算明细信息！");
        }
        // 获取订单明细构成结算对应的合同集合
        List<Long> contractIdList = fscOrderItemPOList.stream()
                .map(FscOrderItemPO::getContractId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Items whose contract ID is null are dropped here and change no settlement row. An order
        // whose items all lack a contract ID is rejected.
        if (CollectionUtils.isEmpty(contractIdList)) {
            throw new FscBusinessException("8888", "更新合同结算金额失败，结算明细中未记录合同信息！");
        }

        // 按合同维度循环更新合同结算金额数据
        contractIdList.forEach(contractId -> {
            // 先筛选对应合同下的付款明细数据
            List<FscOrderItemPO> orderItemPOList = fscOrderItemPOList.stream()
                    .filter(e -> contractId.equals(e.getContractId()))
                    .collect(Collectors.toList());
            Set<Long> payDetailIdList = orderItemPOList.stream()
                    .map(FscOrderItemPO::getOrderId)
                    .collect(Collectors.toSet());
            if (CollectionUtils.isEmpty(payDetailIdList)) {
                throw new FscBusinessException("8888", "更新合同结算金额失败，未查询到付款明细ID！");
            }
            // 查询合同对应的结算明细表数据
            FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
            fscContractSettlementDetailPO.setContractId(contractId);
            // These are the contract's stored rows; on ADD this list is replaced by the reloaded
            // one from initContractPayItem.
            List<FscContractSettlementDetailPO> settlementDetailPOList = fscContractSettlementDetailMapper.getList(fscContractSettlementDetailPO);
            List<FscContractSettlementDetailPO> addList = new ArrayList<>();
            List<FscContractSettlementDetailPO> updateList = new ArrayList<>();
            // 根据对应的操作类型进行相应的数据处理
            if (FscOperatorTypeEnum.ADD.getCode().equals(reqBO.getOperatorType())) {
                // 新增合同结算金额时，需要初始化合同对应的付款点数据
                settlementDetailPOList = initContractPayItem(settlementDetailPOList, orderItemPOList);
                Map<Long, FscContractSettlementDetailPO> settlementDetailPOMap;
                if (!CollectionUtils.isEmpty(settlementDetailPOList)) {
                    // Rows are keyed by detail ID, and if two rows share one, the first is kept.
                    settlementDetailPOMap = settlementDetailPOList.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getDetailId, Function.identity(), (k1, k2) -> k1));
                } else {
                    settlementDetailPOMap = new HashMap<>();
                }
                // 根据订单明细中对应的付款明细ID，在合同结算明细表中累加对应的合同结算金额
                Map<Long, FscContractSettlementDetailPO> pendingMap = new HashMap<>();
                // Each item either starts a new row for its order ID or, through pendingMap, adds
                // to the row already started for that ID. The same object sits in addList or
                // updateList, so later additions reach that list too. Example with rate 7 and a
                // stored row of 200: items of 100 and 50 for order ID 9 give 300 and then 350, and
                // the local amount grows by 700 and then 350.
                orderItemPOList.forEach(e -> {
                    // Items with the same detail ID are merged into one row built from the stored amount.
                    FscContractSettlementDetailPO pending = pendingMap.get(e.getOrderId());
                    if (pending != null) {
                        pending.setSettleAmt(pending.getSettleAmt().add(e.getAmt()));
                        pending.setSettleAmtLocal(pending.getSettleAmtLocal().add(e.getAmt().multiply(financePO.getExchangeRate())));
                        return;
                    }
                    FscContractSettlementDetailPO detailPO = new FscContractSettlementDetailPO();
                    pendingMap.put(e.getOrderId(), detailPO);
                    // A detail ID with no stored row gets a new row holding just this item's
                    // amount and its converted local amount.
                    if (CollectionUtils.isEmpty(settlementDetailPOMap) || !settlementDetailPOMap.containsKey(e.getOrderId())) {
                        // 不存在对应的付款明细和合同ID，则新增一条数据
                        detailPO.setDetailId(e.getOrderId());
                        detailPO.setContractId(e.getContractId());
                        detailPO.setSettleAmt(e.getAmt());
                        detailPO.setSettleAmtLocal(e.getAmt().multiply(financePO.getExchangeRate()));
                        addList.add(detailPO);
                    } else {
                        detailPO.setDetailId(e.getOrderId());
                        // Otherwise the new total is the stored amount plus this item's amount,
                        // and the local amount grows by the item amount times the rate.
                        detailPO.setSettleAmt(settlementDetailPOMap.get(e.getOrderId()).getSettleAmt().add(e.getAmt()));
                        detailPO.setSettleAmtLocal(settlementDetailPOMap.get(e.getOrderId()).getSettleAmtLocal().add(e.getAmt().multiply(financePO.getExchangeRate())));
                        // The stored version travels with the update row into updateAmtByVersion.
                        detailPO.setVersion(settlementDetailPOMap.get(e.getOrderId()).getVersion());
                        updateList.add(detailPO);
                    }
                });
            } else {
                // 扣减合同结算金额时，必须满足金额足够才能扣减，否则抛出异常
                if (CollectionUtils.isEmpty(settlementDetailPOList)) {
                    // Subtraction needs stored rows to take from, so finding none for this
                    // contract is an error.
                    throw new FscBusinessException("8888", "更新合同结算金额失败，未查询到合同结算明细！");
                }
                // Item amounts are summed per order ID; for example, items of 30 and 20 for order
                // ID 5 give 50.
                Map<Long, BigDecimal> itemMap = orderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId,
                        Collectors.mapping(FscOrderItemPO::getAmt, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
                settlementDetailPOList.forEach(e -> {
                    // Only stored rows whose detail ID appears among the items change, and items
                    // with no stored row produce no update.
                    if (!CollectionUtils.isEmpty(itemMap) && itemMap.containsKey(e.getDetailId())) {
                        // A result of exactly zero is allowed. A stored 40 less a summed 50 gives
                        // -10 and throws before any write for this contract.
                        if (e.getSettleAmt().subtract(itemMap.get(e.getDetailId())).compareTo(BigDecimal.ZERO) < 0) {
                            throw new FscBusinessException("8888", "更新合同结算金额失败，合同剩余结算金额不足！");
                        }
                        FscContractSettlementDetailPO detailPO = new FscContractSettlementDetailPO();
                        detailPO.setDetailId(e.getDetailId());
                        detailPO.setSettleAmt(e.getSettleAmt().subtract(itemMap.get(e.getDetailId())));
                        // The local amount drops by the summed amount times this order's exchange
                        // rate.
                        detailPO.setSettleAmtLocal(e.getSettleAmtLocal().subtract(itemMap.get(e.getDetailId()).multiply(financePO.getExchangeRate())));
                        detailPO.setVersion(e.getVersion());
                        updateList.add(detailPO);
                    }
                });
            }

            // 执行数据插入
            if (!CollectionUtils.isEmpty(addList)) {
                // Inserts run before updates, and a return of zero rows counts as failure.
                int count = fscContractSettlementDetailMapper.insertBatch(addList);
                if (count == 0) {
                    throw new FscBusinessException("8888", "更新合同结算金额失败，新增合同结算金额失败！");
                }
            }
            // 执行数据更新
            if (!CollectionUtils.isEmpty(updateList)) {
                // Fewer rows updated than sent is taken to mean a version clash or an amount over
                // the contract limit, as the message says.
                int count = fscContractSettlementDetailMapper.updateAmtByVersion(updateList);
                if (count < updateList.size()) {
                    throw new FscBusinessException("8888", "您提交的结算单金额超出合同总金额，请修改结算金额后再提交申请！");
                }
            }
        });

        // 同步合同能力服务
        ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO = new ContractSyncSettlementAbilityReqBO();
        // The contract module is told about the whole order, with its object type set to
        // settlement.
        contractSyncSettlementAbilityReqBO.setObjectId(reqBO.getFscOrderId());
        contractSyncSettlementAbilityReqBO.setObjectType(ContractObjectTypeEnum.SETTLE.getCode());
        contractSyncSettlementAbilityReqBO.setUserId(reqBO.getUserId());
        List<ContractSyncSettlementItemBO> contractList = new ArrayList<>();
        // Every item of the order is sent, including items without a contract ID.
        fscOrderItemPOList.forEach(e -> {
            // The JSON round trip copies fields by name. The pay-detail ID is then set from the
            // item's order ID, the same key used for the settlement rows.
            ContractSyncSettlementItemBO syncSettlementItemBO = JSON.parseObject(JSON.toJSONString(e), ContractSyncSettlementItemBO.class);
            syncSettlementItemBO.setPayDetailId(e.getOrderId());
            contractList.add(syncSettlementItemBO);
        });
        // ADD sends the items as additions, and any other operator type sends them as deletions.
        if (FscOperatorTypeEnum.ADD.getCode().equals(reqBO.getOperatorType())) {
            contractSyncSettlementAbilityReqBO.setAddList(contractList);
        } else {
            contractSyncSettlementAbilityReqBO.setDeleteList(contractList);
        }
        ContractSyncSettlementAbilityRspBO contractSyncSettlementAbilityRspBO = contractSyncSettlementAbilityService.modifySettlement(contractSyncSettlementAbilityReqBO);
        // A null response passes; only a non-null response with a code other than 0000 throws.
        if (!Objects.isNull(contractSyncSettlementAbilityRspBO) && !"0000".equals(contractSyncSettlementAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "同步合同模块结算信息失败：" + contractSyncSettlementAbilityRspBO.getRespDesc());
        }

        FscSyncContractSettlementDetailAtomRspBO rspBO = new FscSyncContractSettlementDetailAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * @Description 新增合同结算金额时，需要初始化合同对应的付款点数据
     **/
    private List<FscContractSettlementDetailPO> initContractPayItem(List<FscContractSettlementDetailPO> settlementDetailPOList, List<FscOrderItemPO> orderItemPOList) {
        // 传入的明细已按合同筛选，取第一条明细的合同ID即可
        ContractQueryPayNodeAbilityReqBO contractReqBO = new ContractQueryPayNodeAbilityReqBO();
        contractReqBO.setContractId(orderItemPOList.get(0).getContractId());
        // 查询合同对应的约定付款方式列表
        ContractQueryPayNodeAbilityRspBO contractRspBO = contractQueryPayNodeAbilityService.queryPayNode(contractReqBO);
        // A non-null reply with a non-0000 code fails here. A null reply, or one with no pay
        // nodes, fails at the next check.
        if (!Objects.isNull(contractRspBO) && !"0000".equals(contractRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "更新合同结算金额失败，查询合同约定付款方式失败！");
        }
        if (Objects.isNull(contractRspBO) || CollectionUtils.isEmpty(contractRspBO.getContractQueryPayNodeBOList())) {
            throw new FscBusinessException("8888", "更新合同结算金额失败，未查询到合同约定付款方式信息！");
        }
        List<Long> detailId;
        // These are the IDs of rows already stored, so pay nodes that already exist are not
        // inserted twice.
        if (!CollectionUtils.isEmpty(settlementDetailPOList)) {
            detailId = settlementDetailPOList.stream().map(FscContractSettlementDetailPO::getDetailId).collect(Collectors.toList());
        } else {
            detailId = new ArrayList<>();
        }
        // 合同结算表中尚不存在的付款点，根据查询到的合同约定付款方式数据新增到合同结算表
        List<FscContractSettlementDetailPO> initDetailPOList = new ArrayList<>();
        contractRspBO.getContractQueryPayNodeBOList().forEach(e -> {
            // Returning from the lambda skips this pay node and moves on to the next.
            if (!CollectionUtils.isEmpty(detailId) && detailId.contains(e.getId())) {
                return;
            }
            FscContractSettlementDetailPO initDetailPO = new FscContractSettlementDetailPO();
            // The pay node's ID becomes the detail ID, which is what the order items' order IDs
            // are matched against in the caller.
            initDetailPO.setDetailId(e.getId());
            initDetailPO.setContractId(e.getRelateId());
            initDetailPO.setPayType(e.getMoneyType());
            initDetailPO.setPanelPointCode(e.getPanelPointCode());
            initDetailPO.setPanelPointName(e.getPanelPointName());
            initDetailPO.setDays(e.getDays());
            initDetailPO.setPayPercent(e.getPayPercent());
            initDetailPO.setPlanAmount(e.getPlanAmount());
            // New pay points start at zero, so the caller's ADD path adds item amounts onto them
            // as updates.
            initDetailPO.setSettleAmt(BigDecimal.ZERO);
            initDetailPO.setSettleAmtLocal(BigDecimal.ZERO);
            initDetailPOList.add(initDetailPO);
        });
        if (!CollectionUtils.isEmpty(initDetailPOList)) {
            fscContractSettlementDetailMapper.insertBatch(initDetailPOList);
        }
        FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
        fscContractSettlementDetailPO.setContractId(orderItemPOList.get(0).getContractId());
        // Reloading returns every stored row for the contract, including those just inserted, so
        // the caller finds them in its map and treats them as updates.
        settlementDetailPOList = fscContractSettlementDetailMapper.getList(fscContractSettlementDetailPO);
        return settlementDetailPOList;
    }
}
