/*
 * Saves a batch of temporary payment data, with each detail keyed by a temp ID and a contract.
 * `valid` rejects bad input first. Each detail's seven child lists are then converted to
 * persistence objects through a JSON round trip, stamped with the parent keys, and gathered into
 * one list per table. Each list is flushed once through the mapper's `insertOrUpdateBatch`.
 * Finance pay items are written before draft info, because drafts are linked to pay items by
 * reloading them after the save.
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
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempUpdateService;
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
 * @Description 保存付款临时信息
 */
@Service
public class FscFinancePayItemTempUpdateServiceImpl implements FscFinancePayItemTempUpdateService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayItemTempUpdateServiceImpl.class);

    /**
     * Order pay items are the only child list that must be non-empty for every detail, so this
     * mapper receives a batch on every successful call.
     */
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    /**
     * Used twice: to upsert pay items, and afterwards through `getList` to read them back by temp
     * ID so draft rows can be linked to them.
     */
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
    /**
     * Attachments are tied to their owner through `fscOrderId` (the temp ID) and `objId` (the
     * contract ID), not through a `tempId` field.
     */
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    /**
     * Returns code 0000 only after every non-empty list has been written. Any validation or
     * conversion failure throws `FscBusinessException` before a mapper is called, so nothing is
     * saved.
     */
    @Override
    public FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO) {
        // Validation must run first, because the loop below relies on each detail having a temp
        // ID, contract fields and a non-empty order pay item list.
        valid(reqBO);
        //转义付款明细临时信息
        List<FscOrderPayItemTempPO> fscOrderPayItemTempPOUpdateList = new ArrayList<>();
        // These accumulators gather rows from all details, so each table gets one batch call, not
        // one call per detail.
        List<FscFinancePayItemTempPO> fscFinancePayItemTempPOUpdateList = new ArrayList<>();
        List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOUpdateList = new ArrayList<>();
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOUpdateList = new ArrayList<>();
        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOUpdateList = new ArrayList<>();
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOUpdateList = new ArrayList<>();
        List<FscAttachmentTempPO> fscAttachmentTempPOUpdateList = new ArrayList<>();
        // Details are processed in request order, and rows are appended in that order. Two details
        // with the same temp ID simply add their rows to the same batches.
        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
            // The business objects are copied into persistence objects by serialising to JSON and
            // parsing back with fastjson. Only properties whose names match a PO property are
            // carried over.
            String orderPayItemTempString = JSONObject.toJSONString(detailBO.getOrderPayItemList());
            List<FscOrderPayItemTempPO> orderPayItemTempPOList = JSONObject.parseArray(orderPayItemTempString, FscOrderPayItemTempPO.class);
            // Any detail whose order pay items convert to an empty list fails the whole request
            // with 198888.
            if (CollectionUtils.isEmpty(orderPayItemTempPOList)) {
                throw new FscBusinessException("198888", "转义付款明细临时信息失败！");
            }
            // Parent keys from the detail overwrite any values sent on the rows. `delFlag`
            // defaults to NO only when absent, so a row sent with a delete flag keeps it through
            // the upsert.
            orderPayItemTempPOList.stream().forEach(orderPayItemTempPO -> {
                orderPayItemTempPO.setTempId(detailBO.getTempId());
                orderPayItemTempPO.setContractNo(detailBO.getContractNo());
                orderPayItemTempPO.setContractId(detailBO.getContractId());
                orderPayItemTempPO.setContractName(detailBO.getContractName());
                if (Objects.isNull(orderPayItemTempPO.getDelFlag())) {
                    orderPayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                }
            });
            fscOrderPayItemTempPOUpdateList.addAll(orderPayItemTempPOList);

            // Finance pay items are optional. They receive only the temp ID and contract ID, not
            // the contract number or name.
            String payItemTempString = JSONObject.toJSONString(detailBO.getFinancePayItemList());
            List<FscFinancePayItemTempPO> fscFinancePayItemTempPOList = JSONObject.parseArray(payItemTempString, FscFinancePayItemTempPO.class);
            if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOList)) {
                fscFinancePayItemTempPOList.stream().forEach(fscFinancePayItemTempPO -> {
                    fscFinancePayItemTempPO.setTempId(detailBO.getTempId());
                    fscFinancePayItemTempPO.setContractId(detailBO.getContractId());
                    if (Objects.isNull(fscFinancePayItemTempPO.getDelFlag())) {
                        fscFinancePayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                });
                fscFinancePayItemTempPOUpdateList.addAll(fscFinancePayItemTempPOList);
            }

            // Reduction rows are optional and are stamped with all four parent fields, the same as
            // order pay items.
            String payReduceTempString = JSONObject.toJSONString(detailBO.getPayReduceTempList());
            List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOList = JSONObject.parseArray(payReduceTempString, FscFinancePayReduceTempPO.class);
            if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOList)) {
                fscFinancePayReduceTempPOList.stream().forEach(fscFinancePayReduceTempPO -> {
                    fscFinancePayReduceTempPO.setTempId(detailBO.getTempId());
                    fscFinancePayReduceTempPO.setContractNo(detailBO.getContractNo());
                    fscFinancePayReduceTempPO.setContractId(detailBO.getContractId());
                    fscFinancePayReduceTempPO.setContractName(detailBO.getContractName());
                    if (Objects.isNull(fscFinancePayReduceTempPO.getDelFlag())) {
                        fscFinancePayReduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                });
                fscFinancePayReduceTempPOUpdateList.addAll(fscFinancePayReduceTempPOList);
            }

            // Capital plan rows are optional and are stamped the same way as reduction rows.
            String capitalPlanTempString = JSONObject.toJSONString(detailBO.getCapitalPlanTempList());
            List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = JSONObject.parseArray(capitalPlanTempString, FscFinanceCapitalPlanTempPO.class);
            if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOList)) {
                fscFinanceCapitalPlanTempPOList.stream().forEach(fscFinanceCapitalPlanTempPO -> {
                    fscFinanceCapitalPlanTempPO.setTempId(detailBO.getTempId());
                    fscFinanceCapitalPlanTempPO.setContractNo(detailBO.getContractNo());
                    fscFinanceCapitalPlanTempPO.setContractId(detailBO.getContractId());
                    fscFinanceCapitalPlanTempPO.setContractName(detailBO.getContractName());
                    if (Objects.isNull(fscFinanceCapitalPlanTempPO.getDelFlag())) {
                        fscFinanceCapitalPlanTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                });
                fscFinanceCapitalPlanTempPOUpdateList.addAll(fscFinanceCapitalPlanTempPOList);
            }

            String bankStatementString = JSONObject.toJSONString(detailBO.getFinanceBankStatementList());
            List<FscFinanceBankStatementTempPO> bankStatementTempPOList = JSONObject.parseArray(bankStatementString, FscFinanceBankStatementTempPO.class);
            if (!CollectionUtils.isEmpty(bankStatementTempPOList)) {
                bankStatementTempPOList.stream().forEach(bankStatementTempPO -> {
                    bankStatementTempPO.setTempId(detailBO.getTempId());
                    bankStatementTempPO.setContractId(detailBO.getContractId());
                    // The create time is reset to the current time on every save, so an updated
                    // bank statement row also gets a fresh value here.
                    bankStatementTempPO.setCreateTime(new Date());
                    if (Objects.isNull(bankStatementTempPO.getDelFlag())) {
                        bankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                });
                fscFinanceBankStatementTempPOUpdateList.addAll(bankStatementTempPOList);
            }

            // The draft rows' link to a pay item is not set here. It is filled in after the pay
            // items are saved.
            String draftInfoString = JSONObject.toJSONString(detailBO.getFinanceDraftInfoList());
            List<FscFinanceDraftInfoTempPO> draftInfoTempPOList = JSONObject.parseArray(draftInfoString, FscFinanceDraftInfoTempPO.class);
            if (!CollectionUtils.isEmpty(draftInfoTempPOList)) {
                draftInfoTempPOList.stream().forEach(draftInfoTempPO -> {
                    draftInfoTempPO.setTempId(detailBO.getTempId());
                    draftInfoTempPO.setContractId(detailBO.getContractId());
                    if (Objects.isNull(draftInfoTempPO.getDelFlag())) {
                        draftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    }
                });
                fscFinanceDraftInfoTempPOUpdateList.addAll(draftInfoTempPOList);
            }

            String attachmentString = JSONObject.toJSONString(detailBO.getFinanceAttachmentList());
            List<FscAttachmentTempPO> attachmentTempPOList = JSONObject.parseArray(attachmentString, FscAttachmentTempPO.class);
            if (!CollectionUtils.isEmpty(attachmentTempPOList)) {
                attachmentTempPOList.stream().forEach(attachmentTempPO -> {
                    // The temp ID goes into `fscOrderId` and the contract ID into `objId`. The
                    // delete service removes attachments by temp ID alone.
                    attachmentTempPO.setFscOrderId(detailBO.getTempId());
                    attachmentTempPO.setObjId(detailBO.getContractId());
                    // A row without an ID is treated as new: it gets a generated ID, and both
                    // types are set to PAYMENT. Rows that arrive with an ID keep the types they
                    // were sent with.
                    if (Objects.isNull(attachmentTempPO.getAttachmentId())) {
                        attachmentTempPO.setAttachmentId(Sequence.getInstance().nextId());
                        attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                        attachmentTempPO.setObjType(FscConstants.AttachmentType.PAYMENT);
                    }
                });
                fscAttachmentTempPOUpdateList.addAll(attachmentTempPOList);
            }
        }
        //保存数据，存在ID则更新，不存在则新增
        if (!CollectionUtils.isEmpty(fscOrderPayItemTempPOUpdateList)) {
            // Logged at debug level, so the JSON string is still built even when debug output is
            // off.
            log.debug("fscOrderPayItemTempPOUpdateList:{}", JSONObject.toJSONString(fscOrderPayItemTempPOUpdateList));
            // Each non-empty list is written in one upsert call. Rows with an ID update existing
            // records, and rows without one are inserted.
            fscOrderPayItemTempMapper.insertOrUpdateBatch(fscOrderPayItemTempPOUpdateList);
        }
        if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOUpdateList)) {
            // This must come before the draft step below. That step reads these rows back to
            // obtain their IDs.
            fscFinancePayItemTempMapper.insertOrUpdateBatch(fscFinancePayItemTempPOUpdateList);
        }
        if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOUpdateList)) {
            fscFinancePayReduceTempMapper.insertOrUpdateBatch(fscFinancePayReduceTempPOUpdateList);
        }
        if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOUpdateList)) {
            fscFinanceCapitalPlanTempMapper.insertOrUpdateBatch(fscFinanceCapitalPlanTempPOUpdateList);
        }
        if (!CollectionUtils.isEmpty(fscFinanceBankStatementTempPOUpdateList)) {
            fscFinanceBankStatementTempMapper.insertOrUpdateBatch(fscFinanceBankStatementTempPOUpdateList);
        }
        // Draft rows are linked to pay items only when there is draft data. The link uses the pay
        // item IDs as stored, which include rows inserted just above.
        if (!CollectionUtils.isEmpty(fscFinanceDraftInfoTempPOUpdateList)) {
            for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
                FscFinancePayItemTempPO fscFinancePayItemPO = new FscFinancePayItemTempPO();
                fscFinancePayItemPO.setTempId(detailBO.getTempId());
                // Reloads every saved pay item for this detail's temp ID. If none exist, the
                // drafts for this temp ID keep whatever `financePayItemId` they came with.
                List<FscFinancePayItemTempPO> financePayItemTempList = fscFinancePayItemTempMapper.getList(fscFinancePayItemPO);
                if (!CollectionUtils.isEmpty(financePayItemTempList)) {
                    // Only drafts with the same temp ID are touched. Each one is matched to the
                    // first pay item whose `payItemNo` equals its own. Example: a draft with
                    // `payItemNo` P2 under temp ID 7 takes the ID of the temp ID 7 pay item
                    // numbered P2.
                    fscFinanceDraftInfoTempPOUpdateList.stream().filter(draftInfoTempPO -> Objects.equals(draftInfoTempPO.getTempId(), detailBO.getTempId())).forEach(fscFinanceDraftInfoTempPO -> {
                        //保存付款明细ID
                        FscFinancePayItemTempPO fscFinancePayItemTempPO = financePayItemTempList.stream().filter(item -> Objects.equals(fscFinanceDraftInfoTempPO.getPayItemNo(), item.getPayItemNo())).findFirst().orElse(new FscFinancePayItemTempPO());
                        // When no pay item matches, the draft gets the ID of a newly constructed
                        // PO, which is whatever default that class holds.
                        fscFinanceDraftInfoTempPO.setFinancePayItemId(fscFinancePayItemTempPO.getFinancePayItemTempId());
                    });
                }
            }
            // Written after the linking loop, so each draft row carries the pay item ID resolved
            // above.
            fscFinanceDraftInfoTempMapper.insertOrUpdateBatch(fscFinanceDraftInfoTempPOUpdateList);
        }
        //保存附件
        if (!CollectionUtils.isEmpty(fscAttachmentTempPOUpdateList)) {
            fscAttachmentTempMapper.insertOrUpdateBatch(fscAttachmentTempPOUpdateList);
        }

        // Fixed success code and description. Failures never reach here, because they are thrown
        // as `FscBusinessException`.
        FscFinancePayItemTempUpdateRspBO rspBO = new FscFinancePayItemTempUpdateRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks the request before any conversion. The first failing rule throws code 191000 with a
     * message naming the field. Order pay items, temp ID, contract number, contract ID and
     * contract name are required on every detail; the other lists are checked only when present.
     */
    private void valid(FscFinancePayItemTempUpdateReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getDetailBOList())) {
            throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
        }
        for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
            if (CollectionUtils.isEmpty(detailBO.getOrderPayItemList())) {
                throw new FscBusinessException("191000", "入参付款明细集合[orderPayItemTempList]不能为空！");
            }
            if (Objects.isNull(detailBO.getTempId())) {
                throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
            }
            // Contract number and name use `StringUtils.isEmpty`, so both null and "" are
            // rejected. The ID fields are checked only for null.
            if (StringUtils.isEmpty(detailBO.getContractNo())) {
                throw new FscBusinessException("191000", "入参合同编号[contractNo]不能为空！");
            }
            if (Objects.isNull(detailBO.getContractId())) {
                throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
            }
            if (StringUtils.isEmpty(detailBO.getContractName())) {
                throw new FscBusinessException("191000", "入参合同名称[contractName]不能为空！");
            }
            // Every order pay item needs a non-empty `itemNo`. One bad row rejects the whole
            // request.
            for (FscOrderPayItemTempDetailBO item : detailBO.getOrderPayItemList()) {
                if (StringUtils.isEmpty(item.getItemNo())) {
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
            }
            if (!CollectionUtils.isEmpty(detailBO.getFinancePayItemList())) {
                for (FscFinancePayItemTempDetailBO item : detailBO.getFinancePayItemList()) {
                    if (StringUtils.isEmpty(item.getItemNo())) {
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                }
            }
            if (!CollectionUtils.isEmpty(detailBO.getPayReduceTempList())) {
                for (FscFinancePayReduceTempDetailBO item : detailBO.getPayReduceTempList()) {
                    if (StringUtils.isEmpty(item.getItemNo())) {
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                }
            }
            if (!CollectionUtils.isEmpty(detailBO.getCapitalPlanTempList())) {
                for (FscFinanceCapitalPlanTempDetailBO item : detailBO.getCapitalPlanTempList()) {
                    if (StringUtils.isEmpty(item.getItemNo())) {
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                }
            }
            // Bank statement `itemNo` is checked with `Objects.isNull`, so only null is rejected
            // here, not an empty string.
            if (!CollectionUtils.isEmpty(detailBO.getFinanceBankStatementList())) {
                for (FscFinanceBankStatementTempDetailBO item : detailBO.getFinanceBankStatementList()) {
                    if (Objects.isNull(item.getItemNo())) {
                        throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                    }
                }
            }
            // Draft rows are checked on `ext1` rather than `itemNo`, and only for null.
            if (!CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())) {
                for (FscFinanceDraftInfoTempDetailBO item : detailBO.getFinanceDraftInfoList()) {
                    if (Objects.isNull(item.getExt1())) {
                        throw new FscBusinessException("191000", "入参付款行号[ext1]不能为空！");
                    }
                }
            }
        }
    }

}
