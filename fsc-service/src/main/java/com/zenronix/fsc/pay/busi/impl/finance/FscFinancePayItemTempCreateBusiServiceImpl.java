/*
 * Validates a batch of temporary payment records grouped by contract and writes them in bulk to
 * seven temp tables through their mappers. dealFinancePayTempCreateBatch first runs valid over
 * every detail. It then walks each detail, converting each child list to persistence objects
 * through a fastjson round trip. Each object is stamped with a new Sequence id, the detail's
 * tempId and contract fields, and usually a not-deleted flag. Rows from all details are gathered
 * into one list per table, and only after the loop is each list inserted, in a fixed order. A rule
 * break or a short insert count ends the call with FscBusinessException; a normal run returns a
 * success response.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceBankStatementTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDraftInfoTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayItemTempDetailBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempCreateBusiService;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean whose only fields are the injected mappers; all per-call data lives in local
 * lists inside the method.
 */
@Service
public class FscFinancePayItemTempCreateBusiServiceImpl implements FscFinancePayItemTempCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayItemTempCreateBusiServiceImpl.class);
    /**
     * One mapper per temp table; each is used for exactly one insertBatch call in
     * dealFinancePayTempCreateBatch.
     */
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper  fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;


    /**
     * Returns a response only after every converted row has been inserted. The tempId of each
     * detail ties its rows together across the tables. Rows from several details share the same
     * batch calls: two details with 3 and 2 order pay items give one insertBatch of 5 rows.
     */
    @Override
    public FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch(FscFinancePayItemTempCreateReqBO reqBO) {
        // Validation covers every detail before anything is converted or inserted, so one bad
        // field in the last detail stops the whole batch before any insert is issued.
        valid(reqBO);
        // Accumulators, one per target table, that collect rows from all details so that each
        // table gets a single insertBatch call.
        List<FscOrderPayItemTempPO> fscOrderPayItemTempPOAddList = new ArrayList<FscOrderPayItemTempPO>();
        List<FscFinancePayItemTempPO> fscFinancePayItemTempPOAddList = new ArrayList<FscFinancePayItemTempPO>();
        List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOAddList = new ArrayList<FscFinancePayReduceTempPO>();
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOAddList = new ArrayList<FscFinanceCapitalPlanTempPO>();

        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOAddList = new ArrayList<FscFinanceBankStatementTempPO>();
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOAddList = new ArrayList<FscFinanceDraftInfoTempPO>();
        List<FscAttachmentTempPO> fscAttachmentTempPOAddList = new ArrayList<FscAttachmentTempPO>();

        // Details are processed in request order, and within each detail the child lists are
        // processed in a fixed sequence, which sets the row order inside every batch.
        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
            // Serializing the request list to JSON and parsing it back as the PO type copies
            // values by matching property names. Properties the PO lacks are dropped, and PO-only
            // properties stay unset until they are filled below.
            String orderPayItemTempString = JSONObject.toJSONString(detailBO.getOrderPayItemList());
            List<FscOrderPayItemTempPO> fscOrderPayItemTempPOList = JSONObject.parseArray(orderPayItemTempString, FscOrderPayItemTempPO.class);
            // valid already rejects an empty order pay item list, so this only trips when the
            // round trip yields no elements. This list is mandatory, while every child list below
            // is optional and skipped when empty.
            if(CollectionUtils.isEmpty(fscOrderPayItemTempPOList)){
                throw new FscBusinessException("198888","转义付款明细临时信息失败！");
            }
            // Every row gets a fresh id from Sequence and inherits the detail's contract and temp
            // keys, which links rows in the different tables to the same tempId and contract. ext1
            // holds the creation time as a string from DateUtil.dateToStrLong, taken separately
            // for each row.
            fscOrderPayItemTempPOList.stream().forEach(fscOrderPayItemTempPO -> {
                fscOrderPayItemTempPO.setOrderPayItemTempId(Sequence.getInstance().nextId());
                fscOrderPayItemTempPO.setContractId(detailBO.getContractId());
                fscOrderPayItemTempPO.setContractNo(detailBO.getContractNo());
                fscOrderPayItemTempPO.setContractName(detailBO.getContractName());
                fscOrderPayItemTempPO.setTempId(detailBO.getTempId());
                fscOrderPayItemTempPO.setExt1(DateUtil.dateToStrLong(new Date()));
                fscOrderPayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            });
            fscOrderPayItemTempPOAddList.addAll(fscOrderPayItemTempPOList);

            // Optional list: a null or empty source yields a null or empty result, which
            // CollectionUtils.isEmpty treats alike, so nothing is added.
            String payItemTempString = JSONObject.toJSONString(detailBO.getFinancePayItemList());
            List<FscFinancePayItemTempPO> fscFinancePayItemTempPOList = JSONObject.parseArray(payItemTempString, FscFinancePayItemTempPO.class);
            if(!CollectionUtils.isEmpty(fscFinancePayItemTempPOList)){
                // Pay item rows take only tempId and contractId from the detail, not the contract
                // number or name.
                fscFinancePayItemTempPOList.stream().forEach(fscFinancePayItemTempPO -> {
                    fscFinancePayItemTempPO.setFinancePayItemTempId(Sequence.getInstance().nextId());
                    fscFinancePayItemTempPO.setTempId(detailBO.getTempId());
                    fscFinancePayItemTempPO.setContractId(detailBO.getContractId());
                    fscFinancePayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                });
                fscFinancePayItemTempPOAddList.addAll(fscFinancePayItemTempPOList);
            }

            String payReduceTempString = JSONObject.toJSONString(detailBO.getPayReduceTempList());
            List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOList = JSONObject.parseArray(payReduceTempString, FscFinancePayReduceTempPO.class);
            if(!CollectionUtils.isEmpty(fscFinancePayReduceTempPOList)){
                // Reduction rows copy all three contract fields plus tempId, the same set used for
                // capital plan rows below.
                fscFinancePayReduceTempPOList.stream().forEach(fscFinancePayReduceTempPO -> {
                    fscFinancePayReduceTempPO.setFinancePayReduceTempId(Sequence.getInstance().nextId());
                    fscFinancePayReduceTempPO.setTempId(detailBO.getTempId());
                    fscFinancePayReduceTempPO.setContractNo(detailBO.getContractNo());
                    fscFinancePayReduceTempPO.setContractId(detailBO.getContractId());
                    fscFinancePayReduceTempPO.setContractName(detailBO.getContractName());
                    fscFinancePayReduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                });
                fscFinancePayReduceTempPOAddList.addAll(fscFinancePayReduceTempPOList);
            }

            String capitalPlanTempString = JSONObject.toJSONString(detailBO.getCapitalPlanTempList());
            List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = JSONObject.parseArray(capitalPlanTempString, FscFinanceCapitalPlanTempPO.class);
            if(!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOList)){
                fscFinanceCapitalPlanTempPOList.stream().forEach(fscFinanceCapitalPlanTempPO -> {
                    fscFinanceCapitalPlanTempPO.setFinanceCapitalPlanTempId(Sequence.getInstance().nextId());
                    fscFinanceCapitalPlanTempPO.setTempId(detailBO.getTempId());
                    fscFinanceCapitalPlanTempPO.setContractNo(detailBO.getContractNo());
                    fscFinanceCapitalPlanTempPO.setContractId(detailBO.getContractId());
                    fscFinanceCapitalPlanTempPO.setContractName(detailBO.getContractName());
                    fscFinanceCapitalPlanTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                });
                fscFinanceCapitalPlanTempPOAddList.addAll(fscFinanceCapitalPlanTempPOList);
            }

            String financeBankStatementTempString = JSONObject.toJSONString(detailBO.getFinanceBankStatementList());
            List<FscFinanceBankStatementTempPO> financeBankStatementTempPOList = JSONObject.parseArray(financeBankStatementTempString, FscFinanceBankStatementTempPO.class);
            if(!CollectionUtils.isEmpty(financeBankStatementTempPOList)){
                // Bank statement and draft rows get a Date createTime instead of the ext1 string
                // used on order pay items, and they keep only contractId from the contract fields.
                financeBankStatementTempPOList.stream().forEach(fscFinanceBankStatementTempPO -> {
                    fscFinanceBankStatementTempPO.setStatementTempId(Sequence.getInstance().nextId());
                    fscFinanceBankStatementTempPO.setTempId(detailBO.getTempId());
                    fscFinanceBankStatementTempPO.setContractId(detailBO.getContractId());
                    fscFinanceBankStatementTempPO.setCreateTime(new Date());
                    fscFinanceBankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                });
                fscFinanceBankStatementTempPOAddList.addAll(financeBankStatementTempPOList);
            }

            String financeDraftInfoTempString = JSONObject.toJSONString(detailBO.getFinanceDraftInfoList());
            List<FscFinanceDraftInfoTempPO> financeDraftInfoTempPOList = JSONObject.parseArray(financeDraftInfoTempString, FscFinanceDraftInfoTempPO.class);
            if(!CollectionUtils.isEmpty(financeDraftInfoTempPOList)){
                financeDraftInfoTempPOList.stream().forEach(fscFinanceDraftInfoTempPO -> {
                    fscFinanceDraftInfoTempPO.setFinanceDraftTempId(Sequence.getInstance().nextId());
                    fscFinanceDraftInfoTempPO.setTempId(detailBO.getTempId());
                    fscFinanceDraftInfoTempPO.setContractId(detailBO.getContractId());
                    fscFinanceDraftInfoTempPO.setCreateTime(new Date());
                    fscFinanceDraftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                });
                fscFinanceDraftInfoTempPOAddList.addAll(financeDraftInfoTempPOList);
            }

            String attachmentString = JSONObject.toJSONString(detailBO.getFinanceAttachmentList());
            List<FscAttachmentTempPO> attachmentTempPOList = JSONObject.parseArray(attachmentString, FscAttachmentTempPO.class);
            if(!CollectionUtils.isEmpty(attachmentTempPOList)){
                // Attachments store the detail keys under other names: fscOrderId receives tempId
                // and objId receives contractId, and both type fields are fixed to the PAYMENT
                // constants. No delete flag is set on them, unlike the other six tables.
                attachmentTempPOList.stream().forEach(attachmentTempPO -> {
                    attachmentTempPO.setAttachmentId(Sequence.getInstance().nextId());
                    attachmentTempPO.setFscOrderId(detailBO.getTempId());
                    attachmentTempPO.setObjId(detailBO.getContractId());
                    attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                    attachmentTempPO.setObjType(FscConstants.AttachmentObjType.PAYMENT);

                });
                fscAttachmentTempPOAddList.addAll(attachmentTempPOList);
            }
        }

        // Inserts run in a fixed order, order pay items first and attachments last. Each batch
        // must report exactly as many affected rows as it was given: 5 rows sent and 4 reported
        // throws code 198888, and tables later in the order are not attempted. This method does
        // not undo batches that have already run.
        if(!CollectionUtils.isEmpty(fscOrderPayItemTempPOAddList)){
            int orderPayItemTempResult = fscOrderPayItemTempMapper.insertBatch(fscOrderPayItemTempPOAddList);
            if(orderPayItemTempResult != fscOrderPayItemTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入付款明细临时信息失败！");
            }
        }
        // Skipped entirely when no detail supplied pay items, so an empty batch never reaches the
        // mapper.
        if(!CollectionUtils.isEmpty(fscFinancePayItemTempPOAddList)){
            int payItemTempResult = fscFinancePayItemTempMapper.insertBatch(fscFinancePayItemTempPOAddList);
            if(payItemTempResult != fscFinancePayItemTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入付款信息临时信息失败！");
            }
        }
        if(!CollectionUtils.isEmpty(fscFinancePayReduceTempPOAddList)){
            int payReduceResult = fscFinancePayReduceTempMapper.insertBatch(fscFinancePayReduceTempPOAddList);
            if(payReduceResult != fscFinancePayReduceTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入核减明细临时信息失败！");
            }
        }
        if(!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOAddList)){
            int capitalPlanResult = fscFinanceCapitalPlanTempMapper.insertBatch(fscFinanceCapitalPlanTempPOAddList);
            if(capitalPlanResult != fscFinanceCapitalPlanTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入关联资金计划临时信息失败！");
            }
        }

        // Bank statements and drafts are inserted after the capital plans, so they are only
        // written once the four earlier batches have all matched their counts.
        if(!CollectionUtils.isEmpty(fscFinanceBankStatementTempPOAddList)){
            int bankStatementResult = fscFinanceBankStatementTempMapper.insertBatch(fscFinanceBankStatementTempPOAddList);
            if(bankStatementResult != fscFinanceBankStatementTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入银行流水临时信息失败！");
            }
        }
        if(!CollectionUtils.isEmpty(fscFinanceDraftInfoTempPOAddList)){
            int draftInfoResult = fscFinanceDraftInfoTempMapper.insertBatch(fscFinanceDraftInfoTempPOAddList);
            if(draftInfoResult != fscFinanceDraftInfoTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入票据台账临时信息失败！");
            }
        }
        // Attachments go last. An empty list, for example when no detail supplied files, skips the
        // call.
        if(!CollectionUtils.isEmpty(fscAttachmentTempPOAddList)){
            int attachmentResult = fscAttachmentTempMapper.insertBatch(fscAttachmentTempPOAddList);
            if(attachmentResult != fscAttachmentTempPOAddList.size()){
                throw new FscBusinessException("198888", "插入附件集合临时信息失败！");
            }
        }
        // Reached only when every non-empty batch matched its row count. The code and description
        // are fixed values, and the response carries none of the generated ids.
        FscFinancePayItemTempCreateRspBO rspBO = new FscFinancePayItemTempCreateRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks request shape and required fields and throws FscBusinessException with code 191000 on
     * the first failure it finds. Details are checked in request order, and within each detail the
     * lists are checked in the same order they are later converted.
     */
    private void valid(FscFinancePayItemTempCreateReqBO reqBO) {
        // A null or empty detail list is rejected outright; the caller must send at least one
        // detail.
        if(CollectionUtils.isEmpty(reqBO.getDetailBOList())){
            throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
        }
        for(FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()){
            // The order pay item list is the only mandatory child list, which matches the
            // conversion step that throws when it ends up empty.
            if(CollectionUtils.isEmpty(detailBO.getOrderPayItemList())){
                throw new FscBusinessException("191000", "入参付款明细集合[orderPayItemTempList]不能为空！");
            }
            if(Objects.isNull(detailBO.getTempId())){
                throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
            }
            // contractNo and contractName use StringUtils.isEmpty, so an empty string fails as
            // well as null, while tempId and contractId are only null-checked.
            if(StringUtils.isEmpty(detailBO.getContractNo())){
                throw new FscBusinessException("191000", "入参合同编号[contractNo]不能为空！");
            }
            if(Objects.isNull(detailBO.getContractId())){
                throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
            }
            if(StringUtils.isEmpty(detailBO.getContractName())){
                throw new FscBusinessException("191000", "入参合同名称[contractName]不能为空！");
            }
            // Each order pay item needs an itemNo; no other field of it is checked here.
            for(FscOrderPayItemTempDetailBO item : detailBO.getOrderPayItemList()){
                if(StringUtils.isEmpty(item.getItemNo())){
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
            }

            // Pay items are optional, but every one present needs an itemNo, a pay method and an
            // amount above zero.
            if(!CollectionUtils.isEmpty(detailBO.getFinancePayItemList())){
                for(FscFinancePayItemTempDetailBO item : detailBO.getFinancePayItemList()){
                    if(StringUtils.isEmpty(item.getItemNo())){
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getFinancePayMethod())){
                        throw new FscBusinessException("191000", "入参付款方式[financePayMethod]不能为空！");
                    }
                    // The check uses compareTo rather than equals, so 0.00 is rejected like 0: -5
                    // and 0.00 throw, while 0.01 passes.
                    if(Objects.isNull(item.getFinancePayAmount()) || item.getFinancePayAmount().compareTo(BigDecimal.ZERO) <= 0){
                        throw new FscBusinessException("191000", "入参申请付款金额(原币)[financePayAmount]不能为空或者小于等于0！");
                    }
                    // The amount is already known to be positive here, so the receiving bank name,
                    // account and account name are required for every pay item. With an amount of
                    // 100.00 and a blank recvBankAccount, the call fails at that check.
                    if(!Objects.isNull(item.getFinancePayAmount()) && item.getFinancePayAmount().compareTo(BigDecimal.ZERO) > 0){
                        if(StringUtils.isEmpty(item.getRecvBankName())){
                            throw new FscBusinessException("191000", "入参收款方开户行名称[recvBankName]不能为空！");
                        }
                        if(StringUtils.isEmpty(item.getRecvBankAccount())){
                            throw new FscBusinessException("191000", "入参收款方银行账号[recvBankAccount]不能为空！");
                        }
                        if(StringUtils.isEmpty(item.getRecvBankAccountName())){
                            throw new FscBusinessException("191000", "入参收款方账户名称[recvBankAccountName]不能为空！");
                        }
                    }
                }
            }

            // Each reduction needs an id, an itemNo, a name, a code and a reduceAmt above zero,
            // with zero again compared numerically.
            if(!CollectionUtils.isEmpty(detailBO.getPayReduceTempList())){
                for(FscFinancePayReduceTempDetailBO item : detailBO.getPayReduceTempList()){
                    if(StringUtils.isEmpty(item.getReduceId())){
                        throw new FscBusinessException("191000", "入参核减明细ID[reduceId]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getItemNo())){
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getReduceItemName())){
                        throw new FscBusinessException("191000", "入参核减项名称[reduceItemName]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getReduceItemCode())){
                        throw new FscBusinessException("191000", "入参核减业务事项编码[reduceItemCode]不能为空！");
                    }
                    if(Objects.isNull(item.getReduceAmt()) || item.getReduceAmt().compareTo(BigDecimal.ZERO) <= 0){
                        throw new FscBusinessException("191000", "入参核减金额[reduceAmt]不能为空或者小于等于0！");
                    }
                }
            }

            // Capital plan links need payItemNo, capitalPlanId, capitalPlanName and a positive
            // occAmount. capitalPlanId is only null-checked, while the two text fields also reject
            // empty strings.
            if(!CollectionUtils.isEmpty(detailBO.getCapitalPlanTempList())){
                for(FscFinanceCapitalPlanTempDetailBO item : detailBO.getCapitalPlanTempList()){
                    if(StringUtils.isEmpty(item.getPayItemNo())){
                        throw new FscBusinessException("191000", "入参付款信息编号[payItemNo]不能为空！");
                    }
                    if(Objects.isNull(item.getCapitalPlanId())){
                        throw new FscBusinessException("191000", "入参资金计划ID[capitalPlanId]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getCapitalPlanName())){
                        throw new FscBusinessException("191000", "入参资金计划名称[capitalPlanName]不能为空！");
                    }
                    if(Objects.isNull(item.getOccAmount()) || item.getOccAmount().compareTo(BigDecimal.ZERO) <= 0){
                        throw new FscBusinessException("191000", "入参本次占用金额[occAmount]不能为空或者小于等于0！");
                    }
                }
            }

            // Bank statement rows check itemNo with Objects.isNull, so an empty itemNo string
            // passes here although the other lists reject it. fscOrderId and orderPayItemId must
            // be present.
            if(!CollectionUtils.isEmpty(detailBO.getFinanceBankStatementList())){
                for(FscFinanceBankStatementTempDetailBO item : detailBO.getFinanceBankStatementList()){
                    if(Objects.isNull(item.getItemNo())){
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                    if(Objects.isNull(item.getFscOrderId())){
                        throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空！");
                    }
                    if(Objects.isNull(item.getOrderPayItemId())){
                        throw new FscBusinessException("191000", "入参付款明细ID[orderPayItemId]不能为空！");
                    }
                }
            }

            // Draft rows need fscOrderId, payItemNo and financePayItemId; no itemNo or amount is
            // checked for them, and attachments are not validated at all.
            if(!CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())){
                for(FscFinanceDraftInfoTempDetailBO item : detailBO.getFinanceDraftInfoList()){
                    if(Objects.isNull(item.getFscOrderId())){
                        throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空！");
                    }
                    if(StringUtils.isEmpty(item.getPayItemNo())){
                        throw new FscBusinessException("191000", "入参付款明细行号[payItemNo]不能为空！");
                    }
                    if(Objects.isNull(item.getFinancePayItemId())){
                        throw new FscBusinessException("191000", "入参付款明细ID[financePayItemId]不能为空！");
                    }

                }
            }
        }
    }
}
