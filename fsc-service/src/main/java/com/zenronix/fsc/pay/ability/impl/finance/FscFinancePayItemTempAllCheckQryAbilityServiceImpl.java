/*
 * Checks, through a POST endpoint, whether the temporary payment data saved for a set of contracts
 * under one temp ID is complete. The entry method first rejects a missing request, contract ID
 * list or temp ID. It then loads six kinds of temporary rows (bank statements, order pay items,
 * finance pay items, reductions, capital plans and draft info), groups them by contract and runs
 * the completeness rules over each group. A failed rule throws FscBusinessException with code
 * 191000 and ends the check, so the caller gets code 0000 only when every contract passes. The
 * stricter per-pay-method rules apply only when the request's isAudit equals 1.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempAllCheckQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceBankStatementTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDraftInfoTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempAllCheckQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempAllCheckQryRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayItemTempDetailBO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：付款临时数据完整性校验接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempAllCheckQryAbilityService")
public class FscFinancePayItemTempAllCheckQryAbilityServiceImpl implements FscFinancePayItemTempAllCheckQryAbilityService {

    /**
     * Each of the six mappers below is queried once per request in qryFinancePayTempAllDetail,
     * always with the same temp ID, contract ID list and not-deleted filter.
     */
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    /**
     * The order of the three steps matters: valid must run first because the loading step reads
     * tempId and iterates contractIds directly. The response carries no data, so success here
     * means only that no rule threw.
     */
    @Override
    @PostMapping("qryFinancePayTempAllDetailCheck")
    public FscFinancePayItemTempAllCheckQryRspBO qryFinancePayTempAllDetailCheck(@RequestBody FscFinancePayItemTempAllCheckQryReqBO reqBO) {
        // 入参校验
        valid(reqBO);
        // The response is filled only after validation, because every failure leaves this method
        // as an exception rather than as a failure code set on rspBO.
        FscFinancePayItemTempAllCheckQryRspBO rspBO = new FscFinancePayItemTempAllCheckQryRspBO();
        // 数据库查询入参合同的付款临时信息
        List<FscPayItemTempDetailBO> detailBOList = qryFinancePayTempAllDetail(reqBO);
        // 判断数据是否完整
        validData(reqBO,detailBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Walks the contracts in request order and throws on the first gap it finds, so an error
     * message names only the earliest problem and not all of them.
     */
    private void validData(FscFinancePayItemTempAllCheckQryReqBO reqBO, List<FscPayItemTempDetailBO>  detailBOList) {
        // In this flow the list holds one entry per requested contract ID, and valid rejects an
        // empty ID list, so this check passes whenever valid has passed.
        if(CollectionUtils.isEmpty(detailBOList)){
            throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
        }
        for (FscPayItemTempDetailBO detailBO :detailBOList) {
            // A contract with no order pay item rows fails here. Its list is empty when rows exist
            // only for other contracts, or left unset when the query returned no rows at all, so
            // every contract needs at least one such row.
            if(CollectionUtils.isEmpty(detailBO.getOrderPayItemList())){
                throw new FscBusinessException("191000", "付款明细集合[orderPayItemTempList]不能为空！");
            }
            // Both IDs are copied from the validated request while grouping, so in this flow these
            // two checks pass whenever valid has passed.
            if(Objects.isNull(detailBO.getTempId())){
                throw new FscBusinessException("191000", "临时ID[tempId]不能为空！");
            }
            if(Objects.isNull(detailBO.getContractId())){
                throw new FscBusinessException("191000", "合同ID[contractId]不能为空！");
            }
            for (FscOrderPayItemTempDetailBO item:detailBO.getOrderPayItemList()){
                if(StringUtils.isEmpty(item.getItemNo())){
                    throw new FscBusinessException("191000", "付款明细的付款行号[itemNo]不能为空！");
                }
            }
            // Finance pay items are optional, but each one present needs an itemNo. When isAudit
            // is 1, its financePayMethod value also picks which extra fields must be filled. The
            // nonNull test comes before the == 1 comparison so that a null isAudit skips the
            // method rules.
            if(!CollectionUtils.isEmpty(detailBO.getFinancePayItemList())){
                for (FscFinancePayItemTempDetailBO item:detailBO.getFinancePayItemList()) {
                    if(StringUtils.isEmpty(item.getItemNo())){
                        throw new FscBusinessException("191000", "付款行号[itemNo]不能为空！");
                    }
                    // Method FKFS0001 needs the payer account name and then the payer bank account
                    // number, checked in that order.
                    if(Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(),"FKFS0001")){
                        if(StringUtils.isEmpty(item.getPayerAccountName())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的付款方账户名称未填写完成！");
                        }
                        if(StringUtils.isEmpty(item.getPayerBankAccountNum())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的付款方银行账号未填写完成！");
                        }
                    }
                    // Method FKFS0002 needs the contract to have draft info rows, and one of them
                    // must match this pay item and carry a bill type.
                    if(Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(),"FKFS0002")){
                        if(CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())){
                            throw new FscBusinessException("191000", "合同编号为["+detailBO.getContractNo()+"]中的票据信息未填写完成！");
                        }
                        // The draft row is matched on payItemNo and the first match wins. If
                        // nothing matches, an empty BO is substituted. Example: the item has
                        // payItemNo 3 and the draft rows have 1 and 2, so the empty BO is used,
                        // its billType is empty and the bill-category error below is thrown.
                        FscFinanceDraftInfoTempDetailBO draftInfoTemp = detailBO.getFinanceDraftInfoList().stream().filter(d ->Objects.equals(item.getPayItemNo(),d.getPayItemNo())).findFirst().orElse(new FscFinanceDraftInfoTempDetailBO());
                        if(Objects.isNull(draftInfoTemp)){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的票据明细未填写完成！");
                        }
                        if(StringUtils.isEmpty(draftInfoTemp.getBillType())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的票据类别未填写完成！");
                        }
                    }
                    // Method FKFS0003 needs five fields on the pay item itself: account name, bank
                    // account number, accepted bill type name, bill opening method name and pledge
                    // number. They are checked in that order, so the first missing one is the one
                    // reported.
                    if(Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(),"FKFS0003")){
                        if(StringUtils.isEmpty(item.getPayerAccountName())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的付款方账户名称未填写完成！");
                        }
                        if(StringUtils.isEmpty(item.getPayerBankAccountNum())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的付款方银行账号未填写完成！");
                        }
                        if(StringUtils.isEmpty(item.getAcceptBillTypeName())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的票据类型未填写完成！");
                        }
                        if(StringUtils.isEmpty(item.getAcceptBillOpenName())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的票据开立方式未填写完成！");
                        }
                        if(StringUtils.isEmpty(item.getPledgeNo())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的质押票号未填写完成！");
                        }

                    }
                    // Method FKFS0004 reads the supply-chain finance platform code from the pay
                    // item row itself.
                    if(Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(),"FKFS0004")){
                        if(StringUtils.isEmpty(item.getFinancePlatformCode())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的供应链金融平台未填写完成！");
                        }
                    }
                    // Method FKFS0005, unlike FKFS0004, reads the platform code from the draft row
                    // matched on payItemNo. If no row matches, the substituted empty BO has no
                    // code and the same platform error is thrown.
                    if(Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(),"FKFS0005")){
                        if(CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())){
                            throw new FscBusinessException("191000", "合同编号为["+detailBO.getContractNo()+"]中的票据信息未填写完成！");
                        }
                        FscFinanceDraftInfoTempDetailBO draftInfoTemp = detailBO.getFinanceDraftInfoList().stream().filter(d ->Objects.equals(item.getPayItemNo(),d.getPayItemNo())).findFirst().orElse(new FscFinanceDraftInfoTempDetailBO());
                        if(StringUtils.isEmpty(draftInfoTemp.getPlatformCode())){
                            throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]付款信息中付款明细行["+item.getItemNo()+"]的供应链金融平台未填写完成！");
                        }
                    }
                }
            }
            // Reduction rows are optional, but each one present must carry a non-empty itemNo.
            if(!CollectionUtils.isEmpty(detailBO.getPayReduceTempList())){
                for (FscFinancePayReduceTempDetailBO item:detailBO.getPayReduceTempList()) {
                    if(StringUtils.isEmpty(item.getItemNo())){
                        throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]核减信息中付款明细行未填写完成！");
                    }
                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getCapitalPlanTempList())){
                for (FscFinanceCapitalPlanTempDetailBO bo:detailBO.getCapitalPlanTempList()) {
                }
            }
            // Bank statement rows are optional, but each one present must have a non-null itemNo.
            if(!CollectionUtils.isEmpty(detailBO.getFinanceBankStatementList())){
                for (FscFinanceBankStatementTempDetailBO item:detailBO.getFinanceBankStatementList()) {
                    if(Objects.isNull(item.getItemNo())){
                        throw new FscBusinessException("191000","合同编号为["+detailBO.getContractNo()+"]银行流水中付款明细行未填写完成！");
                    }
                }
            }
            // Every draft row of the contract must carry a payItemNo. This runs after the pay item
            // rules, so it reports only if none of those rules failed first.
            if(!CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())){
                for (FscFinanceDraftInfoTempDetailBO item:detailBO.getFinanceDraftInfoList()) {
                    if(Objects.isNull(item.getPayItemNo())){
                        throw new FscBusinessException("191000", "入参付款明细行号[payItemNo]不能为空！");
                    }
                }
            }

        }
    }

    /**
     * Loads each of the six tables once for all requested contracts and converts the rows to
     * detail BOs. It then builds one FscPayItemTempDetailBO per contract ID by filtering those
     * lists in memory, so each list is scanned once per contract.
     */
    private List<FscPayItemTempDetailBO> qryFinancePayTempAllDetail(FscFinancePayItemTempAllCheckQryReqBO reqBO){
        List<FscPayItemTempDetailBO> resultList = new ArrayList<>();
        Long tempId = reqBO.getTempId();
        List<Long> contractIds = reqBO.getContractIds();

        FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO = new FscFinanceBankStatementTempPO();
        fscFinanceBankStatementTempPO.setTempId(tempId);
        fscFinanceBankStatementTempPO.setContractIds(contractIds);
        fscFinanceBankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceBankStatementTempPO> bankStatementTempList = fscFinanceBankStatementTempMapper.getList(fscFinanceBankStatementTempPO);
        // The PO-to-BO conversion is a fastjson round trip: the list is written to a JSON string
        // and parsed back as the BO type. Values are carried over by matching property names, and
        // properties the BO lacks are dropped.
        List<FscFinanceBankStatementTempDetailBO> financeBankStatementList = JSON.parseArray(JSON.toJSONString(bankStatementTempList), FscFinanceBankStatementTempDetailBO.class);

        FscOrderPayItemTempPO fscOrderPayItemTempPO = new FscOrderPayItemTempPO();
        fscOrderPayItemTempPO.setTempId(tempId);
        fscOrderPayItemTempPO.setContractIds(contractIds);
        fscOrderPayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscOrderPayItemTempPO> orderPayItemTempList = fscOrderPayItemTempMapper.getList(fscOrderPayItemTempPO);
        List<FscOrderPayItemTempDetailBO> orderPayItemList = JSON.parseArray(JSON.toJSONString(orderPayItemTempList), FscOrderPayItemTempDetailBO.class);

        FscFinancePayItemTempPO fscFinancePayItemTempPO = new FscFinancePayItemTempPO();
        fscFinancePayItemTempPO.setTempId(tempId);
        fscFinancePayItemTempPO.setContractIds(contractIds);
        fscFinancePayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinancePayItemTempPO> payItemTempList = fscFinancePayItemTempMapper.getList(fscFinancePayItemTempPO);
        List<FscFinancePayItemTempDetailBO> financePayItemList = JSON.parseArray(JSON.toJSONString(payItemTempList), FscFinancePayItemTempDetailBO.class);

        FscFinancePayReduceTempPO fscFinancePayReduceTempPO = new FscFinancePayReduceTempPO();
        fscFinancePayReduceTempPO.setTempId(tempId);
        fscFinancePayReduceTempPO.setContractIds(contractIds);
        fscFinancePayReduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinancePayReduceTempPO> payReduceTempPOList = fscFinancePayReduceTempMapper.getList(fscFinancePayReduceTempPO);
        List<FscFinancePayReduceTempDetailBO> payReduceTempList = JSON.parseArray(JSON.toJSONString(payReduceTempPOList), FscFinancePayReduceTempDetailBO.class);

        FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
        fscFinanceCapitalPlanTempPO.setTempId(tempId);
        fscFinanceCapitalPlanTempPO.setContractIds(contractIds);
        fscFinanceCapitalPlanTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceCapitalPlanTempPO> capitalPlanTempPOList = fscFinanceCapitalPlanTempMapper.getList(fscFinanceCapitalPlanTempPO);
        List<FscFinanceCapitalPlanTempDetailBO> capitalPlanTempList = JSON.parseArray(JSON.toJSONString(capitalPlanTempPOList), FscFinanceCapitalPlanTempDetailBO.class);

        FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO = new FscFinanceDraftInfoTempPO();
        fscFinanceDraftInfoTempPO.setTempId(tempId);
        fscFinanceDraftInfoTempPO.setContractIds(contractIds);
        fscFinanceDraftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceDraftInfoTempPO> draftInfoTempPOList = fscFinanceDraftInfoTempMapper.getList(fscFinanceDraftInfoTempPO);
        List<FscFinanceDraftInfoTempDetailBO> financeDraftInfoList = JSON.parseArray(JSON.toJSONString(draftInfoTempPOList), FscFinanceDraftInfoTempDetailBO.class);


        // Entries follow the order of the request's contract IDs. A duplicated ID produces a
        // duplicate entry, and each copy is validated again.
        for (Long contractId: reqBO.getContractIds()) {
            FscPayItemTempDetailBO detailBO = new FscPayItemTempDetailBO();
            detailBO.setTempId(tempId);
            detailBO.setContractId(contractId);
            // When a whole query returned no rows, the setter is skipped and the list keeps
            // whatever default FscPayItemTempDetailBO gives it. When rows exist only for other
            // contracts, an empty list is set instead.
            if (!CollectionUtils.isEmpty(financeBankStatementList)) {
                // Rows are matched with Objects.equals on contractId, so a row whose contractId is
                // null never joins any contract's group.
                List<FscFinanceBankStatementTempDetailBO> bankStatementTempDetailBOList = financeBankStatementList.stream().filter(bankStatement -> Objects.equals(bankStatement.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setFinanceBankStatementList(bankStatementTempDetailBOList);
            }
            if (!CollectionUtils.isEmpty(orderPayItemList)) {
                List<FscOrderPayItemTempDetailBO> orderPayItemTempDetailBOList = orderPayItemList.stream().filter(orderPayItem -> Objects.equals(orderPayItem.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setOrderPayItemList(orderPayItemTempDetailBOList);
            }
            if (!CollectionUtils.isEmpty(financePayItemList)) {
                List<FscFinancePayItemTempDetailBO> financePayItemTempDetailBOList = financePayItemList.stream().filter(financePayItem -> Objects.equals(financePayItem.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setFinancePayItemList(financePayItemTempDetailBOList);
            }
            if (!CollectionUtils.isEmpty(payReduceTempList)) {
                List<FscFinancePayReduceTempDetailBO> payReduceTempDetailBOList = payReduceTempList.stream().filter(payReduce -> Objects.equals(payReduce.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setPayReduceTempList(payReduceTempDetailBOList);
            }
            if (!CollectionUtils.isEmpty(capitalPlanTempList)) {
                List<FscFinanceCapitalPlanTempDetailBO> capitalPlanTempDetailBOList = capitalPlanTempList.stream().filter(capitalPlan -> Objects.equals(capitalPlan.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setCapitalPlanTempList(capitalPlanTempDetailBOList);
            }
            if (!CollectionUtils.isEmpty(financeDraftInfoList)) {
                List<FscFinanceDraftInfoTempDetailBO> financeDraftInfoTempDetailBOList = financeDraftInfoList.stream().filter(draftInfo -> Objects.equals(draftInfo.getContractId(), contractId)).collect(Collectors.toList());
                detailBO.setFinanceDraftInfoList(financeDraftInfoTempDetailBOList);
            }
            resultList.add(detailBO);
        }
        return resultList;
    }

    /**
     * Rejects a null request, an empty or null contract ID list and a null temp ID. The loading
     * step uses these values directly: a null contractIds list would fail when the per-contract
     * loop starts, and a null tempId would be passed to every query filter.
     */
    private void valid(FscFinancePayItemTempAllCheckQryReqBO reqBO) {
        if(reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getContractIds())) {
            throw new FscBusinessException("191000", "入参合同ID集合[contractIds]不能为空");
        }
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("191000", "入参临时数据详情临时编号[tempId]不能为空");
        }

    }

}
