/*
 * Saves payment draft data for one or more contracts by replacing each contract's rows in seven
 * temp tables with the contents of the request. The entry method first validates the request, then
 * deletes the stored rows for each detail's temp id and contract id. It then converts each
 * detail's BO lists into PO lists through a fastjson round trip, stamping each row with the
 * detail's key fields, and upserts every non-empty list through its mapper. Draft rows are written
 * after pay item rows so they can be linked to the pay item ids read back from the store, and
 * reduce rows for items flagged as not reduced are deleted last. When the audit flag equals 1,
 * validation adds field checks for each payment method.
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
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayItemTempDetailBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempUpdateBusiService;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;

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
 * Spring-managed service that keeps no per-request state of its own; every working list is a local
 * variable of the entry method.
 */
@Service
public class FscFinancePayItemTempUpdateBusiServiceImpl implements FscFinancePayItemTempUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayItemTempUpdateBusiServiceImpl.class);

    /**
     * Each mapper serves one temp table: deleteBy clears rows matching a probe PO and
     * insertOrUpdateBatch writes converted rows, while the pay item and reduce mappers are also
     * used for getList and deleteBatchByItemNo.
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
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;

    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    public FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO) {
        // 进行入参校验
        valid(reqBO);

        // 首先进行清除数据操作
        deleteData(reqBO);

        // 转义对象集合
        List<FscOrderPayItemTempPO> fscOrderPayItemTempPOUpdateList = new ArrayList<>();
        // Each list collects the rows for one table across all details, so each table gets a
        // single batch write at the end rather than one write per contract.
        List<FscFinancePayItemTempPO> fscFinancePayItemTempPOUpdateList = new ArrayList<>();
        List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOUpdateList = new ArrayList<>();
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOUpdateList = new ArrayList<>();
        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOUpdateList = new ArrayList<>();
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOUpdateList = new ArrayList<>();
        List<FscAttachmentTempPO> fscAttachmentTempPOUpdateList = new ArrayList<>();

        // Item numbers of order pay items whose isReduce equals FscConstants.NO; they drive the
        // reduce-row delete that runs after every upsert.
        List<String> delReduceItemNos = new ArrayList<>();
        // 根据INPUT对象进行需对象进行赋值与转译
        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
            // The order pay item list gates the whole detail. When it is null or empty, none of
            // the detail's other lists are converted, so after deleteData that contract has no
            // rows in any of the seven tables.
            if (!CollectionUtils.isEmpty(detailBO.getOrderPayItemList())) {
                // The conversion serializes the BO list to JSON and parses it back as POs, which
                // copies only fields whose names match in both classes; PO-only fields stay null
                // until they are set below.
                String orderPayItemTempString = JSONObject.toJSONString(detailBO.getOrderPayItemList());
                List<FscOrderPayItemTempPO> orderPayItemTempPOList = JSONObject.parseArray(orderPayItemTempString, FscOrderPayItemTempPO.class);
                // Only this list treats an empty conversion result as an error (code 198888); the
                // other lists are skipped silently when they convert to nothing.
                if (CollectionUtils.isEmpty(orderPayItemTempPOList)) {
                    throw new FscBusinessException("198888", "转义付款明细临时信息失败！");
                }
                orderPayItemTempPOList.stream().forEach(orderPayItemTempPO -> {
                    // The detail's header fields overwrite anything the item carried, so every row
                    // is stored under the temp id and contract that valid checked and deleteData
                    // cleared.
                    orderPayItemTempPO.setTempId(detailBO.getTempId());
                    orderPayItemTempPO.setContractNo(detailBO.getContractNo());
                    orderPayItemTempPO.setContractId(detailBO.getContractId());
                    orderPayItemTempPO.setContractName(detailBO.getContractName());
                    // Rows sent without a delete flag default to not deleted; a flag supplied by
                    // the caller is kept.
                    if(Objects.isNull(orderPayItemTempPO.getDelFlag())){
                        orderPayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                    // Example: items "1" with isReduce NO and "2" with any other value add only
                    // "1", whose reduce rows are removed at the end of the method.
                    if (FscConstants.NO.equals(orderPayItemTempPO.getIsReduce())) {
                        delReduceItemNos.add(orderPayItemTempPO.getItemNo());
                    }
                });
                // 添加至集合中
                fscOrderPayItemTempPOUpdateList.addAll(orderPayItemTempPOList);

                // Pay item rows receive only the temp id and contract id from the header, not the
                // contract number or name.
                String payItemTempString = JSONObject.toJSONString(detailBO.getFinancePayItemList());
                List<FscFinancePayItemTempPO> fscFinancePayItemTempPOList = JSONObject.parseArray(payItemTempString, FscFinancePayItemTempPO.class);
                if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOList)) {
                    fscFinancePayItemTempPOList.stream().forEach(fscFinancePayItemTempPO -> {
                        fscFinancePayItemTempPO.setTempId(detailBO.getTempId());
                        fscFinancePayItemTempPO.setContractId(detailBO.getContractId());
                        if(Objects.isNull(fscFinancePayItemTempPO.getDelFlag())){
                            fscFinancePayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                        }
                    });
                    // 添加至集合中
                    fscFinancePayItemTempPOUpdateList.addAll(fscFinancePayItemTempPOList);
                }

                // Reduce rows get the same four header fields and the same delete-flag default as
                // order pay items.
                String payReduceTempString = JSONObject.toJSONString(detailBO.getPayReduceTempList());
                List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOList = JSONObject.parseArray(payReduceTempString, FscFinancePayReduceTempPO.class);
                if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOList)) {
                    fscFinancePayReduceTempPOList.stream().forEach(fscFinancePayReduceTempPO -> {
                        fscFinancePayReduceTempPO.setTempId(detailBO.getTempId());
                        fscFinancePayReduceTempPO.setContractNo(detailBO.getContractNo());
                        fscFinancePayReduceTempPO.setContractId(detailBO.getContractId());
                        fscFinancePayReduceTempPO.setContractName(detailBO.getContractName());
                        if(Objects.isNull(fscFinancePayReduceTempPO.getDelFlag())){
                            fscFinancePayReduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                        }
                    });
                    // 添加至集合中
                    fscFinancePayReduceTempPOUpdateList.addAll(fscFinancePayReduceTempPOList);
                }

                // Capital plan rows are stamped exactly like reduce rows.
                String capitalPlanTempString = JSONObject.toJSONString(detailBO.getCapitalPlanTempList());
                List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = JSONObject.parseArray(capitalPlanTempString, FscFinanceCapitalPlanTempPO.class);
                if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOList)) {
                    fscFinanceCapitalPlanTempPOList.stream().forEach(fscFinanceCapitalPlanTempPO -> {
                        fscFinanceCapitalPlanTempPO.setTempId(detailBO.getTempId());
                        fscFinanceCapitalPlanTempPO.setContractNo(detailBO.getContractNo());
                        fscFinanceCapitalPlanTempPO.setContractId(detailBO.getContractId());
                        fscFinanceCapitalPlanTempPO.setContractName(detailBO.getContractName());
                        if(Objects.isNull(fscFinanceCapitalPlanTempPO.getDelFlag())){
                            fscFinanceCapitalPlanTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                        }
                    });
                    // 添加至集合中
                    fscFinanceCapitalPlanTempPOUpdateList.addAll(fscFinanceCapitalPlanTempPOList);
                }

                String bankStatementString = JSONObject.toJSONString(detailBO.getFinanceBankStatementList());
                List<FscFinanceBankStatementTempPO> bankStatementTempPOList = JSONObject.parseArray(bankStatementString, FscFinanceBankStatementTempPO.class);
                if (!CollectionUtils.isEmpty(bankStatementTempPOList)) {
                    bankStatementTempPOList.stream().forEach(bankStatementTempPO -> {
                        bankStatementTempPO.setTempId(detailBO.getTempId());
                        bankStatementTempPO.setContractId(detailBO.getContractId());
                        // Every bank statement row gets a fresh create time on each save,
                        // including rows that existed before, because deleteData removed them and
                        // they are rewritten.
                        bankStatementTempPO.setCreateTime(new Date());
                        if(Objects.isNull(bankStatementTempPO.getDelFlag())){
                            bankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                        }
                    });
                    // 添加至集合中
                    fscFinanceBankStatementTempPOUpdateList.addAll(bankStatementTempPOList);
                }

                String draftInfoString = JSONObject.toJSONString(detailBO.getFinanceDraftInfoList());
                List<FscFinanceDraftInfoTempPO> draftInfoTempPOList = JSONObject.parseArray(draftInfoString, FscFinanceDraftInfoTempPO.class);
                if (!CollectionUtils.isEmpty(draftInfoTempPOList)) {
                    draftInfoTempPOList.stream().forEach(draftInfoTempPO -> {
                        draftInfoTempPO.setTempId(detailBO.getTempId());
                        draftInfoTempPO.setContractId(detailBO.getContractId());
                        if(Objects.isNull(draftInfoTempPO.getDelFlag())){
                            draftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                        }
                        // A draft without a draftId counts as new and gets a create time; drafts
                        // that carry an id keep whatever create time the caller sent.
                        if(Objects.isNull(draftInfoTempPO.getDraftId())){
                            draftInfoTempPO.setCreateTime(new Date());
                        }
                    });
                    // 添加至集合中
                    fscFinanceDraftInfoTempPOUpdateList.addAll(draftInfoTempPOList);
                }

                String attachmentString = JSONObject.toJSONString(detailBO.getFinanceAttachmentList());
                List<FscAttachmentTempPO> attachmentTempPOList = JSONObject.parseArray(attachmentString, FscAttachmentTempPO.class);
                if (!CollectionUtils.isEmpty(attachmentTempPOList)) {
                    attachmentTempPOList.stream().forEach(attachmentTempPO -> {
                        // Attachments have no temp id column, so the temp id goes into fscOrderId
                        // and the contract id into objId, the same two fields deleteData uses to
                        // clear them.
                        attachmentTempPO.setFscOrderId(detailBO.getTempId());
                        attachmentTempPO.setObjId(detailBO.getContractId());
                        // New attachments (null id) get an id from the sequence and the payment
                        // constant for both type fields; attachments that arrive with an id keep
                        // their types as sent.
                        if(Objects.isNull(attachmentTempPO.getAttachmentId())) {
                            attachmentTempPO.setAttachmentId(Sequence.getInstance().nextId());
                            attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                            attachmentTempPO.setObjType(FscConstants.AttachmentType.PAYMENT);
                        }
                    });
                    // 添加至集合中
                    fscAttachmentTempPOUpdateList.addAll(attachmentTempPOList);
                }
            }
        }

        // Each upsert runs only for a non-empty list. A table that no detail supplied rows for
        // gets no write, and its rows for these contracts were already removed by deleteData.
        if(!CollectionUtils.isEmpty(fscOrderPayItemTempPOUpdateList)){
            log.debug("fscOrderPayItemTempPOUpdateList:{}",JSONObject.toJSONString(fscOrderPayItemTempPOUpdateList));
            fscOrderPayItemTempMapper.insertOrUpdateBatch(fscOrderPayItemTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(fscFinancePayItemTempPOUpdateList)){
            fscFinancePayItemTempMapper.insertOrUpdateBatch(fscFinancePayItemTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(fscFinancePayReduceTempPOUpdateList)){
            fscFinancePayReduceTempMapper.insertOrUpdateBatch(fscFinancePayReduceTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOUpdateList)){
            fscFinanceCapitalPlanTempMapper.insertOrUpdateBatch(fscFinanceCapitalPlanTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(fscFinanceBankStatementTempPOUpdateList)){
            fscFinanceBankStatementTempMapper.insertOrUpdateBatch(fscFinanceBankStatementTempPOUpdateList);
        }

        // The draft write waits until pay items are upserted, because each draft must carry the id
        // of its pay item row, and that id is read from the store here.
        if(!CollectionUtils.isEmpty(fscFinanceDraftInfoTempPOUpdateList)){
            for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()){
                FscFinancePayItemTempPO fscFinancePayItemPO = new FscFinancePayItemTempPO();
                fscFinancePayItemPO.setTempId(detailBO.getTempId());
                // The probe holds only the temp id, so the lookup returns the pay item rows stored
                // under that temp id whatever their contract, and it sees the rows just written
                // above.
                List<FscFinancePayItemTempPO> financePayItemTempList = fscFinancePayItemTempMapper.getList(fscFinancePayItemPO);
                if(!CollectionUtils.isEmpty(financePayItemTempList)){
                    // 只回填属于当前临时ID的票据信息
                    fscFinanceDraftInfoTempPOUpdateList.stream().filter(draftPO -> Objects.equals(draftPO.getTempId(), detailBO.getTempId())).forEach(fscFinanceDraftInfoTempPO -> {
                        // Drafts are matched to pay items by payItemNo. When nothing matches,
                        // orElse yields an empty PO, so financePayItemId becomes null. Example: a
                        // draft with payItemNo "P2" and stored pay items "P1" only gets a null id.
                        FscFinancePayItemTempPO fscFinancePayItemTempPO = financePayItemTempList.stream().filter(item -> Objects.equals(fscFinanceDraftInfoTempPO.getPayItemNo(), item.getPayItemNo())).findFirst().orElse(new FscFinancePayItemTempPO());
                        fscFinanceDraftInfoTempPO.setFinancePayItemId(fscFinancePayItemTempPO.getFinancePayItemTempId());
                    });
                }
            }
            // Drafts are written even when no pay items were found for their temp id; in that case
            // financePayItemId keeps whatever the JSON conversion copied.
            fscFinanceDraftInfoTempMapper.insertOrUpdateBatch(fscFinanceDraftInfoTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(fscAttachmentTempPOUpdateList)){
            fscAttachmentTempMapper.insertOrUpdateBatch(fscAttachmentTempPOUpdateList);
        }

        if(!CollectionUtils.isEmpty(delReduceItemNos)){
            // This runs after the reduce upsert, so a reduce row sent in this same request for an
            // item flagged as not reduced is written and then deleted. Only the item numbers are
            // passed, with no temp id or contract id.
            fscFinancePayReduceTempMapper.deleteBatchByItemNo(delReduceItemNos);
        }

        FscFinancePayItemTempUpdateRspBO rspBO = new FscFinancePayItemTempUpdateRspBO();
        // The only return path; any failure leaves earlier as an FscBusinessException, so a
        // response that comes back always carries "0000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Clears, for each detail, the rows of all seven tables that match its temp id and contract
     * id, before anything new is written. It relies on valid having run, so both keys are non-null
     * in every probe. A detail that repeats an earlier pair simply repeats the delete.
     */
    private void deleteData(FscFinancePayItemTempUpdateReqBO reqBO){
        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()){
            FscOrderPayItemTempPO fscOrderPayItemTempPO = new FscOrderPayItemTempPO();
            fscOrderPayItemTempPO.setTempId(detailBO.getTempId());
            fscOrderPayItemTempPO.setContractId(detailBO.getContractId());
            fscOrderPayItemTempMapper.deleteBy(fscOrderPayItemTempPO);

            FscFinancePayItemTempPO financePayItemTempPO = new FscFinancePayItemTempPO();
            financePayItemTempPO.setTempId(detailBO.getTempId());
            financePayItemTempPO.setContractId(detailBO.getContractId());
            fscFinancePayItemTempMapper.deleteBy(financePayItemTempPO);

            FscFinancePayReduceTempPO fscFinancePayReduceTemp = new FscFinancePayReduceTempPO();
            fscFinancePayReduceTemp.setTempId(detailBO.getTempId());
            fscFinancePayReduceTemp.setContractId(detailBO.getContractId());
            fscFinancePayReduceTempMapper.deleteBy(fscFinancePayReduceTemp);

            FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
            fscFinanceCapitalPlanTempPO.setTempId(detailBO.getTempId());
            fscFinanceCapitalPlanTempPO.setContractId(detailBO.getContractId());
            fscFinanceCapitalPlanTempMapper.deleteBy(fscFinanceCapitalPlanTempPO);

            FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO = new FscFinanceBankStatementTempPO();
            fscFinanceBankStatementTempPO.setTempId(detailBO.getTempId());
            fscFinanceBankStatementTempPO.setContractId(detailBO.getContractId());
            fscFinanceBankStatementTempMapper.deleteBy(fscFinanceBankStatementTempPO);

            FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO = new FscFinanceDraftInfoTempPO();
            fscFinanceDraftInfoTempPO.setTempId(detailBO.getTempId());
            fscFinanceDraftInfoTempPO.setContractId(detailBO.getContractId());
            fscFinanceDraftInfoTempMapper.deleteBy(fscFinanceDraftInfoTempPO);

            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            // Attachments are scoped by fscOrderId and objId, mirroring how the save loop stamps
            // them.
            fscAttachmentTempPO.setFscOrderId(detailBO.getTempId());
            fscAttachmentTempPO.setObjId(detailBO.getContractId());
            fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);
        }
    }

    /**
     * Throws FscBusinessException with code 191000 at the first failing check, so each call
     * reports one problem, and nothing has been deleted or written yet when it throws. Structural
     * checks always apply; payment-method checks apply only when the audit flag is 1.
     */
    private void valid(FscFinancePayItemTempUpdateReqBO reqBO) {

        // Rejecting an empty detail list here means deleteData and the conversion loop never run
        // for a request that has no details.
        if (CollectionUtils.isEmpty(reqBO.getDetailBOList())) {
            throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
        }

        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()){
            // All four header fields are mandatory because they key the deletes and are stamped
            // onto every saved row.
            if(Objects.isNull(detailBO.getTempId())){
                throw new FscBusinessException("191000", "临时ID[tempId]不能为空！");
            }
            if(StringUtils.isEmpty(detailBO.getContractNo())){
                throw new FscBusinessException("191000", "合同编号[contractNo]不能为空！");
            }
            if(Objects.isNull(detailBO.getContractId())){
                throw new FscBusinessException("191000", "合同ID[contractId]不能为空！");
            }
            if(StringUtils.isEmpty(detailBO.getContractName())){
                throw new FscBusinessException("191000", "合同名称[contractName]不能为空！");
            }
            if(!CollectionUtils.isEmpty(detailBO.getOrderPayItemList())){
                for(FscOrderPayItemTempDetailBO item : detailBO.getOrderPayItemList()){
                    // itemNo is required on each order pay item because it feeds delReduceItemNos
                    // and the reduce-row delete.
                    if(StringUtils.isEmpty(item.getItemNo())){
                        throw new FscBusinessException("191000", "付款明细的付款行号[itemNo]不能为空！");
                    }
                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getFinancePayItemList())){
                for(FscFinancePayItemTempDetailBO item : detailBO.getFinancePayItemList()) {
                    if (StringUtils.isEmpty(item.getItemNo())) {
                        throw new FscBusinessException("191000", "付款行号[itemNo]不能为空！");
                    }
                    // 提审时，付款方式FKFS0001：校验付款方账户
                    if (Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(), "FKFS0001")) {
                        if (StringUtils.isEmpty(item.getPayerAccountName())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的付款方账户名称未填写完成！");
                        }
                        if (StringUtils.isEmpty(item.getPayerBankAccountNum())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的付款方银行账号未填写完成！");
                        }
                    }
                    // 提审时，付款方式FKFS0002：校验票据信息
                    if (Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(), "FKFS0002")) {
                        // Method FKFS0002 requires the detail to contain at least one draft.
                        if(CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())){
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]中的票据信息未填写完成！");
                        }
                        // Looks up the draft that shares the item's payItemNo. When none matches,
                        // the empty BO from orElse has no bill type, so the check below fails with
                        // the bill-type message.
                        FscFinanceDraftInfoTempDetailBO draftInfoTemp = detailBO.getFinanceDraftInfoList().stream().filter(d -> Objects.equals(item.getPayItemNo(), d.getPayItemNo())).findFirst().orElse(new FscFinanceDraftInfoTempDetailBO());
                        if(Objects.isNull(draftInfoTemp)){
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的票据明细未填写完成！");
                        }
                        if (StringUtils.isEmpty(draftInfoTemp.getBillType())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的票据类别未填写完成！");
                        }
                    }
                    // 提审时，付款方式FKFS0003：校验付款方账户及票据字段
                    if (Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(), "FKFS0003")) {
                        if (StringUtils.isEmpty(item.getPayerAccountName())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的付款方账户名称未填写完成！");
                        }
                        if (StringUtils.isEmpty(item.getPayerBankAccountNum())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的付款方银行账号未填写完成！");
                        }
                        // Unlike FKFS0002, method FKFS0003 reads its bill fields from the pay item
                        // itself, not from a draft.
                        if (StringUtils.isEmpty(item.getAcceptBillTypeName())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的票据类型未填写完成！");
                        }
                        if (StringUtils.isEmpty(item.getAcceptBillOpenName())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的票据开立方式未填写完成！");
                        }
                        if (StringUtils.isEmpty(item.getPledgeNo())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的质押票号未填写完成！");
                        }
                    }
                    // 提审时，付款方式FKFS0004：校验供应链金融平台
                    if (Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(), "FKFS0004")) {
                        // Method FKFS0004 needs only the platform code on the pay item.
                        if (StringUtils.isEmpty(item.getFinancePlatformCode())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的供应链金融平台未填写完成！");
                        }
                    }
                    // 提审时，付款方式FKFS0005：校验票据信息中的供应链金融平台
                    if (Objects.nonNull(reqBO.getIsAudit()) && reqBO.getIsAudit() == 1 && Objects.equals(item.getFinancePayMethod(), "FKFS0005")) {
                        if (CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]中的票据信息未填写完成！");
                        }
                        // Method FKFS0005 reads the platform code from the matching draft; a
                        // missing match fails the check below through the empty BO.
                        FscFinanceDraftInfoTempDetailBO draftInfoTemp = detailBO.getFinanceDraftInfoList().stream().filter(d -> Objects.equals(item.getPayItemNo(), d.getPayItemNo())).findFirst().orElse(new FscFinanceDraftInfoTempDetailBO());
                        if (StringUtils.isEmpty(draftInfoTemp.getPlatformCode())) {
                            throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]付款信息中付款明细行[" + item.getItemNo() + "]的供应链金融平台未填写完成！");
                        }
                    }
                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getPayReduceTempList())){
                for(FscFinancePayReduceTempDetailBO item : detailBO.getPayReduceTempList()) {
                    // Every reduce row must name its item number, or the request is rejected.
                    if (StringUtils.isEmpty(item.getItemNo())) {
                        throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]核减信息中付款明细行未填写完成！");
                    }
                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getCapitalPlanTempList())) {
                for (FscFinanceCapitalPlanTempDetailBO bo : detailBO.getCapitalPlanTempList()) {

                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getFinanceBankStatementList())) {
                for (FscFinanceBankStatementTempDetailBO item : detailBO.getFinanceBankStatementList()) {
                    // A bank statement's itemNo is only tested for null, unlike the emptiness
                    // checks used for the string fields above.
                    if (Objects.isNull(item.getItemNo())) {
                        throw new FscBusinessException("191000", "合同编号为[" + detailBO.getContractNo() + "]银行流水中付款明细行未填写完成！");
                    }
                }
            }
            if(!CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())) {
                for (FscFinanceDraftInfoTempDetailBO item : detailBO.getFinanceDraftInfoList()) {
                    // Every draft needs a payItemNo, because that is the key the save path uses to
                    // link each draft to its pay item row.
                    if (Objects.isNull(item.getPayItemNo())) {
                        throw new FscBusinessException("191000", "入参付款明细行号[payItemNo]不能为空！");
                    }
                }
            }
        }
    }
}
