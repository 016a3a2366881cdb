/*
 * Imports an external payment order and stores it as a payment order with its should-pay records,
 * pay items, pay-info rows, drafts, capital plans, reductions, bank serials and attachments.
 * dealExternalPayCreate first looks for an earlier import of the same external pay order; if one
 * exists, dealUpdate deletes all its rows and the new data is written again under the same
 * fscOrderId. createOrder resolves the payer, payee and creator through the org and member
 * services and inserts the main order; createFinance and createPayItem then attach their rows to
 * that order id, and saveFile stores files last. One FscOrderPO instance is shared by all these
 * steps: createOrder fills it, later steps read its ids and operator fields, and createPayItem
 * writes the contract id back into it for saveFile. Each insert or delete checks its row count and
 * throws FscBusinessException, mostly with code 198888, when the count is not the expected one.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.base.utils.BeanUtils;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.api.FscFinancePayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryRspBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalAttachmentBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalFinancePayItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayBankBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayDraftBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayPlanBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayReduceBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceExternalPayCreateBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * @Description : 付款单对外接口新增业务处理服务
 */
@Service
public class FscFinanceExternalPayCreateBusiServiceImpl implements FscFinanceExternalPayCreateBusiService {

    /**
     * Resolves both the payer and the payee organisation by ERP org code in createOrder.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Supplies two sets of numbers: one item number per request item, and the block of pay-info
     * numbers shared by finance items and bank serials.
     */
    @Autowired
    private FscPayItemNoQryAbilityService fscPayItemNoQryAbilityService;

    @Autowired
    private FscFinancePayItemNoQryAbilityService fscFinancePayItemNoQryAbilityService;

    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;

    /**
     * Resolves the creator of the payment order by login name in createOrder.
     */
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    /**
     * Should-pay rows: one is batch-inserted per request item and deleted by id on re-import.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    /**
     * Finance-link rows: one per order, looked up by tjzBillId both to find an earlier import and
     * to map settlement ids to their orders.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Looks up contract data by external contract id; the rows it returns are keyed by
     * outContractId.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Re-sending the same payOrderId replaces the earlier import. The old order row is read so its
     * fscOrderId is kept, every dependent row is deleted, and createOrder reuses that id instead
     * of drawing a new one. When there is no earlier import, fscOrderPO starts empty and
     * createOrder assigns the id. The call order matters: createOrder sets the id and operator
     * fields that createFinance and createPayItem read.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscFinanceExternalPayCreateRspBO dealExternalPayCreate(FscFinanceExternalPayCreateReqBO reqBO) {
        // 查询是否存在，若存在，删除重传
        FscOrderFinancePO checkPO = new FscOrderFinancePO();
        // The external pay order id is stored as tjzBillId on the finance row, and that stored
        // value is how an earlier import of the same order is found here.
        checkPO.setTjzBillId(reqBO.getPayOrderId());
        checkPO = fscOrderFinanceMapper.getModelBy(checkPO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        // On re-import the loaded fscOrderPO keeps its old column values. createOrder overwrites
        // most of them, and any field it does not set is inserted again with the value loaded
        // here.
        if (checkPO != null){
            // 根据易采单查询中台单据信息
            fscOrderPO.setFscOrderId(checkPO.getFscOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // A finance row whose order row cannot be found stops the call before anything is
            // deleted.
            if (fscOrderPO == null){
                throw new FscBusinessException("198888", reqBO.getPayOrderId() + "-" + reqBO.getPayOrderNo() + "未查询到易购单据信息！");
            }
            // 删除该单所有信息
            dealUpdate(fscOrderPO);
        }
        // 创建付款主单
        createOrder(reqBO,fscOrderPO);
        // 存储付款对接共享信息
        createFinance(reqBO,fscOrderPO);
        // 创建付款明细
        createPayItem(reqBO,fscOrderPO);
        // 存储附件信息
        if (!CollectionUtils.isEmpty(reqBO.getFileList())){
            // Attachments are optional. saveFile runs last so that it sees the contract id that
            // createPayItem has put into fscOrderPO.
            saveFile(reqBO,fscOrderPO);
        }
        // The returned id is the new order id on a first import, or the reused one on a re-import.
        FscFinanceExternalPayCreateRspBO rspBO = new FscFinanceExternalPayCreateRspBO();
        rspBO.setFscOrderId(fscOrderPO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes the single finance-link row for the order. The request properties are copied first,
     * and the fields set afterwards override that copy: source 1, payee org code in ext1, ERP
     * department code in ext3, the external pay order id in tjzBillId, not-pushed status and
     * posting status "0". The creator fields come from fscOrderPO, so createOrder must already
     * have run.
     */
    private void createFinance(FscFinanceExternalPayCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        BeanUtils.copyProperties(reqBO,financePO);
        financePO.setSource(1);
        financePO.setExt1(reqBO.getPayeeOrgCode());
        financePO.setExt3(reqBO.getFinanceErpDeptCode());
        // A request without exchangeRate leaves ext4 empty.
        financePO.setExt4(reqBO.getExchangeRate() == null ? null : reqBO.getExchangeRate().toString());
        financePO.setFscOrderId(fscOrderPO.getFscOrderId());
        financePO.setTjzBillId(reqBO.getPayOrderId());
        financePO.setCreateTime(new Date());
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        financePO.setPostingStatus("0");
        financePO.setPostingDate(reqBO.getPostingDate());
        financePO.setCreateUserId(fscOrderPO.getCreateOperNo());
        financePO.setCreateUserName(fscOrderPO.getCreateOperName());
        // With no finance user in the request, the creator's login name (createOperNo) and name
        // are used instead. Otherwise the fields are left as the property copy set them.
        if (StringUtils.isEmpty(reqBO.getFinanceUserId())){
            financePO.setFinanceUserId(fscOrderPO.getCreateOperNo());
            financePO.setFinanceUserName(fscOrderPO.getCreateOperName());
        }
        // The insert must report exactly one row, or the whole call fails.
        int count = fscOrderFinanceMapper.insert(financePO);
        if (count != 1){
            throw new FscBusinessException("198888","存储付款对接共享信息失败！");
        }
    }
    //删除该单所有信息
    private void dealUpdate(FscOrderPO fscOrderPO){
        //删除付款单主单信息
        int count = fscOrderMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        // Deletes everything stored under the order id before the re-import writes it again. The
        // main order row and the finance row must each delete exactly one row.
        if (count != 1){
            throw new FscBusinessException("198888","删除付款单信息失败！");
        }
        //删除付款对接共享信息
        count = fscOrderFinanceMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count != 1){
            throw new FscBusinessException("198888","删除付款对接共享信息失败！");
        }
        //删除付款明细
        List<FscOrderPayItemPO> poList = fscOrderPayItemMapper.getListByFscOrderId(fscOrderPO.getFscOrderId());
        // Pay items are read before they are deleted because the should-pay ids are taken from
        // them. With no pay items the method stops here, after the order and finance rows have
        // already been deleted.
        if (CollectionUtils.isEmpty(poList)){
            throw new FscBusinessException("198888","未查询到易购付款明细信息!");
        }
        count = fscOrderPayItemMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count != poList.size()){
            throw new FscBusinessException("198888","删除付款明细信息失败！");
        }
        //删除成功后，删除关联的应付单据
        List<Long> shouldPayIds = poList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
        // createPayItem gives each pay item its own should-pay row, so the deleted should-pay
        // count must equal the item count: 3 pay items must delete 3 should-pay rows.
        count = fscShouldPayMapper.deleteByShouldPayIds(shouldPayIds);
        if (count != poList.size()){
            throw new FscBusinessException("198888","删除应付单据信息失败！");
        }
        //删除付款信息行
        count = fscFinancePayItemMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        // The remaining child tables can legitimately hold no rows for the order, because finance
        // items, drafts, reductions, serials, plans and files are all optional in the request. Any
        // count from zero up is therefore accepted.
        if (count < 0){
            throw new FscBusinessException("198888","删除付款信息行失败！");
        }
        //删除票据供应链信息
        count = fscFinanceDraftInfoMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count < 0){
            throw new FscBusinessException("198888","删除票据供应链信息失败！");
        }
        //删除核减信息
        count = fscFinancePayReduceMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count < 0){
            throw new FscBusinessException("198888","删除核减信息失败！");
        }
        //删除流水信息
        count = fscFinanceBankStatementMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count < 0){
            throw new FscBusinessException("198888","删除流水信息失败！");
        }
        //删除资金计划信息
        count = fscFinanceCapitalPlanMapper.deleteByFscOrderId(fscOrderPO.getFscOrderId());
        if (count < 0){
            throw new FscBusinessException("198888","删除资金计划信息失败！");
        }
        //删除附件信息
        count = fscAttachmentMapper.deleteByfscOrderId(fscOrderPO.getFscOrderId());
        if (count < 0){
            throw new FscBusinessException("198888","删除附件信息失败！");
        }
    }

    /**
     * Each request file becomes one payment-type attachment row with a fresh id, bound to the
     * order. The batch insert must report one row per file.
     */
    private void saveFile(FscFinanceExternalPayCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        //附件
        List<FscAttachmentPO> attachmentPOList = new ArrayList<>(reqBO.getFileList().size());
        for (FscFinanceExternalAttachmentBO attachmentBO : reqBO.getFileList()){
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO,attachmentPO);
            attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // This reads contractId from the in-memory fscOrderPO. createOrder set it to null, and
            // createPayItem copies back the contract written through orderUpdatePo.
            attachmentPO.setObjId(fscOrderPO.getContractId());
            attachmentPO.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            attachmentPOList.add(attachmentPO);
        }
        int count = fscAttachmentMapper.insertBatch(attachmentPOList);
        if (count != attachmentPOList.size()){
            throw new FscBusinessException("198888","存储附件信息失败！");
        }
    }

    /**
     * Builds every row for the request items in memory, then inserts them table by table, and
     * finally writes the contract id onto the order. Four lookups run first: contract data, one
     * item number per request item, a block of pay-info numbers, and the settlement map. If any
     * lookup fails, the call fails before this method writes a row.
     */
    private void createPayItem(FscFinanceExternalPayCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        // 查询合同信息
        Map<String, FscFinanceSelectContractAmountRspBoList> egContractMap = qryContractInfo(reqBO);
        // 批量获取付款明细行号
        List<String> itemNos = getItemNos(reqBO.getItemList().size());
        // 获取付款信息行号
        List<String> payItemNos = getPayItemNos(reqBO);
        // 根据易购结算单号查询中台结算单号
        Map<String,Long> settleMap = getSettleInfo(reqBO);
        List<FscShouldPayPO> shouldPayList = new ArrayList<>();
        List<FscOrderPayItemPO> payItemList = new ArrayList<>();
        List<FscFinancePayItemPO> financePayItemList = new ArrayList<>();
        List<FscFinanceDraftInfoPO> draftInfoList = new ArrayList<>();
        List<FscFinanceBankStatementPO> bankStatementList = new ArrayList<>();
        List<FscFinanceCapitalPlanPO> planList = new ArrayList<>();
        List<FscFinancePayReducePO> reduceList = new ArrayList<>();
        // payItemNoIndex is passed by value into buildFinancePayItemInfo and buildBankInfo. Their
        // increments never come back here, so it is advanced here by the rows each call used.
        int itemNoIndex = 0;
        // Example: item 1 has two finance items and one serial, and item 2 has one finance item.
        // Item 1's finance items take payItemNos[0] and [1], its serial takes [2], and item 2's
        // finance item takes [3]. financeItemCount must therefore be at least 4, otherwise get
        // throws IndexOutOfBoundsException.
        int payItemNoIndex = 0;
        //付款单主单需要更新
        FscOrderPO orderUpdatePo = new FscOrderPO();
        // orderUpdatePo carries only the order id and, once the loop ends, a contract id.
        orderUpdatePo.setFscOrderId(fscOrderPO.getFscOrderId());
        for (FscFinanceExternalPayItemBO payItemBO : reqBO.getItemList()){
            // 构建应付单据信息
            FscShouldPayPO shouldPayPO = buildShouldPayInfo(payItemBO,fscOrderPO,reqBO,egContractMap);
            shouldPayList.add(shouldPayPO);
            // This is overwritten on every pass, so the order keeps the contract of the last item:
            // items on contracts X then Y leave Y on the order.
            orderUpdatePo.setContractId(shouldPayPO.getContractId());
            // 构建付款明细行信息
            FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
            payItemPO.setPaymentPhase(payItemBO.getPaymentPhase());
            payItemPO.setPaymentPhaseStr(payItemBO.getPaymentPhaseStr());
            payItemPO.setOrderPayItemId(Sequence.getInstance().nextId());
            payItemPO.setShouldPayId(shouldPayPO.getShouldPayId());
            payItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            payItemPO.setPayAmount(payItemBO.getPayAmount());
            payItemPO.setPayAmountLocal(payItemBO.getPayAmountLocal());
            // Items without a settleId get no fscBillOrderId. For the others, concatenating with
            // "" turns the Long from settleMap into its decimal text, which buildReduceInfo parses
            // back into a number.
            if (StringUtils.isNotBlank(payItemBO.getSettleId())){
                //结算单号
                payItemPO.setFscBillOrderId(settleMap.get(payItemBO.getSettleId())+"");
            }
            payItemPO.setFscBillOrderNo(payItemBO.getSettleNo());
            payItemPO.setIsReduce(payItemBO.getIsReduce());
            payItemPO.setReduceAmt(payItemBO.getReduceAmt());
            payItemPO.setContractId(shouldPayPO.getContractId());
            payItemPO.setContractNo(shouldPayPO.getContractNo());
            payItemPO.setContractName(shouldPayPO.getContractName());
            // The contract type is stored as text by string concatenation.
            payItemPO.setContractType(shouldPayPO.getContractType()+"");
            payItemPO.setContractSegmentCode(payItemBO.getContractSegmentCode());
            payItemPO.setContractSegmentName(payItemBO.getContractSegmentName());
            payItemPO.setPayStatus(1007);
            payItemPO.setPaidAmount(BigDecimal.ZERO);
            payItemPO.setPaidAmountLocal(BigDecimal.ZERO);
            // itemNos holds one number per request item, used in request order.
            payItemPO.setItemNo(itemNos.get(itemNoIndex));
            payItemPO.setShouldPayMethod(reqBO.getShouldPayMethod());
            payItemPO.setTjzBillId(payItemBO.getItemId());
            payItemList.add(payItemPO);
            itemNoIndex++;
            // Finance items are numbered before the same item's serials, so the two calls must
            // stay in this order to keep the numbering shown in the example above.
            if (!CollectionUtils.isEmpty(payItemBO.getFinanceItemList())){
                // 构建付款信息行数据
                buildFinancePayItemInfo(payItemBO.getFinanceItemList(),payItemPO,payItemNos,payItemNoIndex,financePayItemList,draftInfoList,planList);
                payItemNoIndex += payItemBO.getFinanceItemList().size();
            }
            if (!CollectionUtils.isEmpty(payItemBO.getReduceList())){
                for (FscFinanceExternalPayReduceBO reduceBO : payItemBO.getReduceList()){
                    reduceList.add(buildReduceInfo(reduceBO,payItemPO));
                }
            }
            // Bank serials take their pay-info numbers from the same reserved block as finance
            // items, continuing after the numbers already used.
            if (!CollectionUtils.isEmpty(payItemBO.getSerialList())){
                // 构建付款流水信息
                buildBankInfo(bankStatementList,payItemBO.getSerialList(),payItemPO,payItemNos,payItemNoIndex,planList);
                payItemNoIndex += payItemBO.getSerialList().size();
            }
        }
        // 批量存储应付单据信息、付款明细、付款 信息、资金计划、票据、核减、流水
        int count = fscShouldPayMapper.insertBatch(shouldPayList);
        if (count != shouldPayList.size()){
            throw new FscBusinessException("198888","存储应付数据失败！");
        }
        count = fscOrderPayItemMapper.insertBatch(payItemList);
        if (count != payItemList.size()){
            throw new FscBusinessException("198888","存储付款明细失败！");
        }
        if (!CollectionUtils.isEmpty(financePayItemList)){
            count = fscFinancePayItemMapper.insertBatch(financePayItemList);
            if (count != financePayItemList.size()){
                throw new FscBusinessException("198888","存储付款信息失败！");
            }
        }
        if (!CollectionUtils.isEmpty(draftInfoList)){
            count = fscFinanceDraftInfoMapper.insertBatch(draftInfoList);
            if (count != draftInfoList.size()){
                throw new FscBusinessException("198888","存储票据信息失败！");
            }
        }
        if (!CollectionUtils.isEmpty(planList)){
            count = fscFinanceCapitalPlanMapper.insertBatch(planList);
            if (count != planList.size()){
                throw new FscBusinessException("198888","插入资金计划信息失败！");
            }
        }
        if (!CollectionUtils.isEmpty(reduceList)){
            count = fscFinancePayReduceMapper.insertBatch(reduceList);
            if (count != reduceList.size()){
                throw new FscBusinessException("198888","插入核减信息失败！");
            }
        }
        if (!CollectionUtils.isEmpty(bankStatementList)){
            count = fscFinanceBankStatementMapper.insertBatch(bankStatementList);
            if (count != bankStatementList.size()){
                throw new FscBusinessException("198888","存储付款流水信息失败！");
            }
        }
        // Stores the contract id that createOrder left null on the inserted order row. The order's
        // contract name stays null.
        fscOrderMapper.updateById(orderUpdatePo);
        fscOrderPO.setContractId(orderUpdatePo.getContractId());
    }

    /**
     * Maps each external settlement id to the fscOrderId of a settlement pushed earlier, found
     * through the tjzBillId of its finance row. The request map is keyed by external settlement id
     * and holds settlement numbers as values. Matched keys are removed from that same map, so the
     * request's own map is changed.
     */
    private Map<String,Long> getSettleInfo(FscFinanceExternalPayCreateReqBO reqBO) {
        // 存在部分付款明细不由结算单生成
        if (CollectionUtils.isEmpty(reqBO.getSettleNoMap())){
            return new HashMap<>();
        }
        //根据易购结算单ID查询关联的结算单
        Map<String,String> settleNoMap =  reqBO.getSettleNoMap();
        List<FscOrderFinancePO> financePOList = fscOrderFinanceMapper.getListByTjzBillIds(settleNoMap.keySet());
        for (FscOrderFinancePO orderFinancePO : financePOList){
            settleNoMap.remove(orderFinancePO.getTjzBillId());
        }
        // Example: keys s1 and s2 with numbers N1 and N2, where only s1 is found. The map is left
        // as {s2: N2}, and the message lists N2 as needing its settlement pushed first. When
        // several settlements are missing, their numbers are joined with commas.
        if (!CollectionUtils.isEmpty(settleNoMap)){
            String settleNos = "";
            for (String key : settleNoMap.keySet()){
                if (StringUtils.isEmpty(settleNos)){
                    settleNos = settleNoMap.get(key);
                }else{
                    settleNos = settleNos + "," + settleNoMap.get(key);
                }
            }
            throw new FscBusinessException("198888",settleNos + "未查询到结算单相关信息,请先推送结算单！");
        }
        // If two finance rows share a tjzBillId, Collectors.toMap throws IllegalStateException.
        return financePOList.stream().collect(Collectors.toMap(FscOrderFinancePO::getTjzBillId, FscOrderFinancePO::getFscOrderId));
    }

    /**
     * A contractId at request level takes priority and is the only id queried. Otherwise each
     * item's contractId is sent, duplicates included. contractNoMap tracks the contract numbers
     * still unmatched, and each returned row removes its outContractId from it. Example: items on
     * contracts A and B with rows only for A leave {B: number of B}, so the call fails naming B's
     * number.
     */
    private Map<String, FscFinanceSelectContractAmountRspBoList> qryContractInfo(FscFinanceExternalPayCreateReqBO reqBO) {
        // 查询合同金额信息
        List<String> contractIds = new ArrayList<>();
        Map<String,String> contractNoMap = new HashMap<>();
        if (!StringUtils.isEmpty(reqBO.getContractId())){
            contractIds.add(reqBO.getContractId());
            contractNoMap.put(reqBO.getContractId(),reqBO.getContractNo());
        }else{
            contractIds = reqBO.getItemList().stream().map(FscFinanceExternalPayItemBO::getContractId).collect(Collectors.toList());
            // When two items share a contractId, the first contract number is kept.
            contractNoMap = reqBO.getItemList().stream().collect(Collectors.toMap(FscFinanceExternalPayItemBO::getContractId, FscFinanceExternalPayItemBO::getContractNo, (a, b) -> a));
        }
        // This list is empty only when the request has no contractId and no items.
        if (CollectionUtils.isEmpty(contractIds)){
            throw new FscBusinessException("198888","入参合同信息不能为空！");
        }
        FscFinanceSelectContractAmountReqBO contractReqBO = new FscFinanceSelectContractAmountReqBO();
        contractReqBO.setOutContractIds(contractIds);
        FscFinanceSelectContractAmountRspBo contractRspBO = fscFinanceSelectContractAmountAbilityService.selectContractAmount(contractReqBO);
        // Unlike the other checks, this one passes the contract service's own response code on as
        // the exception code.
        if (!"0000".equals(contractRspBO.getRespCode())){
            throw new FscBusinessException(contractRspBO.getRespCode(),"查询合同信息接口异常！");
        }
        // The result is keyed by external contract id. buildShouldPayInfo reads the internal
        // contract id, business type, contract type and pay type from it.
        Map<String, FscFinanceSelectContractAmountRspBoList> egContractMap = new HashMap<>(contractRspBO.getRows().size());
        if (!CollectionUtils.isEmpty(contractRspBO.getRows())){
            for (FscFinanceSelectContractAmountRspBoList row : contractRspBO.getRows()){
                contractNoMap.remove(row.getOutContractId());
                egContractMap.put(row.getOutContractId(),row);
            }
        }
        if (!CollectionUtils.isEmpty(contractNoMap)){
            String contractNO = "";
            for (String key : contractNoMap.keySet()){
                if (StringUtils.isEmpty(contractNO)){
                    contractNO = contractNoMap.get(key);
                }else{
                    contractNO = contractNO + "," + contractNoMap.get(key);
                }
            }
            throw new FscBusinessException("198888",contractNO + "未查询到合同信息！");
        }
        return egContractMap;
    }

    /**
     * Builds one should-pay record per request item, treating the whole item amount as being paid.
     * With payAmount 500, the should-pay, paying and original amounts are 500, and the to-pay and
     * paid amounts are 0. Object and order ids stay null, and the settlement number goes into
     * objectNo. Contract number and name come from the request when it has a contractId, otherwise
     * from the item. The contract id, business type, contract type and pay type always come from
     * the looked-up contract, because qryContractInfo has already rejected any contract id it
     * could not find.
     */
    private FscShouldPayPO buildShouldPayInfo(FscFinanceExternalPayItemBO payItemBO, FscOrderPO fscOrderPO, FscFinanceExternalPayCreateReqBO reqBO, Map<String, FscFinanceSelectContractAmountRspBoList> egContractMap) {
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setShouldPayId(Sequence.getInstance().nextId());
        shouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
        shouldPayPO.setShouldPayType(FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
        shouldPayPO.setObjectType(FscConstants.ShouldObjectType.CONTRACT);
        shouldPayPO.setObjectId(null);
        shouldPayPO.setOrderId(null);
        shouldPayPO.setObjectNo(payItemBO.getSettleNo());
        shouldPayPO.setShouldPayAmount(payItemBO.getPayAmount());
        shouldPayPO.setToPayAmount(BigDecimal.ZERO);
        shouldPayPO.setPayingAmount(payItemBO.getPayAmount());
        shouldPayPO.setOriginalAmount(payItemBO.getPayAmount());
        shouldPayPO.setPaidAmount(BigDecimal.ZERO);
        shouldPayPO.setCreateTime(new Date());
        shouldPayPO.setPayerId(fscOrderPO.getPayerId());
        shouldPayPO.setPayerName(fscOrderPO.getPayerName());
        shouldPayPO.setPayeeId(fscOrderPO.getPayeeId());
        shouldPayPO.setPayeeName(fscOrderPO.getPayeeName());
        shouldPayPO.setBuyerNo(fscOrderPO.getBuynerNo());
        shouldPayPO.setBuyerName(fscOrderPO.getBuynerName());
        shouldPayPO.setCreateOrgId(fscOrderPO.getCreateOrgId());
        shouldPayPO.setCreateOrgName(fscOrderPO.getCreateOrgName());
        shouldPayPO.setCreateCompanyId(fscOrderPO.getCreateCompanyId());
        shouldPayPO.setCreateCompanyName(fscOrderPO.getCreateCompanyName());
        shouldPayPO.setCreateId(fscOrderPO.getCreateOperId());
        shouldPayPO.setCreateName(fscOrderPO.getCreateOperName());
        shouldPayPO.setCreateAccount(fscOrderPO.getCreateOperNo());
        if (StringUtils.isNotBlank(reqBO.getContractId())){
            shouldPayPO.setContractNo(reqBO.getContractNo());
            shouldPayPO.setContractName(reqBO.getContractName());
            shouldPayPO.setContractId(egContractMap.get(reqBO.getContractId()).getContractId());
            shouldPayPO.setBusinessType(egContractMap.get(reqBO.getContractId()).getBusinessType());
            shouldPayPO.setContractType(egContractMap.get(reqBO.getContractId()).getContractType());
            shouldPayPO.setPayType(egContractMap.get(reqBO.getContractId()).getPayType());
        }else{
            shouldPayPO.setContractName(payItemBO.getContractName());
            shouldPayPO.setContractNo(payItemBO.getContractNo());
            shouldPayPO.setContractId(egContractMap.get(payItemBO.getContractId()).getContractId());
            shouldPayPO.setBusinessType(egContractMap.get(payItemBO.getContractId()).getBusinessType());
            shouldPayPO.setContractType(egContractMap.get(payItemBO.getContractId()).getContractType());
            shouldPayPO.setPayType(egContractMap.get(payItemBO.getContractId()).getPayType());
        }
        shouldPayPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        shouldPayPO.setPayMethod(reqBO.getShouldPayMethod());
        return shouldPayPO;
    }

    /**
     * Turns each finance item of one pay item into a pay-info row. Each row is tied to that pay
     * item's should-pay id, order pay item id, item number, order and contract, and takes the next
     * reserved pay-info number. The item's drafts and plans are built right after the row, and
     * they link to it through its new financePayItemId and payItemNo.
     */
    private void buildFinancePayItemInfo(List<FscFinanceExternalFinancePayItemBO> financeItemList, FscOrderPayItemPO payItemPO, List<String> payItemNos, int payItemNoIndex, List<FscFinancePayItemPO> financePayItemList, List<FscFinanceDraftInfoPO> draftInfoList,List<FscFinanceCapitalPlanPO> planList) {
        for (FscFinanceExternalFinancePayItemBO financePayItemBO : financeItemList){
            FscFinancePayItemPO financePayItemPO = new FscFinancePayItemPO();
            BeanUtils.copyProperties(financePayItemBO,financePayItemPO);
            financePayItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
            financePayItemPO.setShouldPayId(payItemPO.getShouldPayId());
            financePayItemPO.setOrderPayItemId(payItemPO.getOrderPayItemId());
            financePayItemPO.setItemNo(payItemPO.getItemNo());
            financePayItemPO.setPayStatus(1007);
            financePayItemPO.setPaidAmount(BigDecimal.ZERO);
            financePayItemPO.setPaidAmountLocal(BigDecimal.ZERO);
            financePayItemPO.setFscOrderId(payItemPO.getFscOrderId());
            financePayItemPO.setPayItemNo(payItemNos.get(payItemNoIndex));
            financePayItemPO.setContractId(payItemPO.getContractId());
            financePayItemPO.setExt3(financePayItemBO.getPayItemId());
            financePayItemList.add(financePayItemPO);
            payItemNoIndex ++;
            if (!CollectionUtils.isEmpty(financePayItemBO.getDraftList())){
                for (FscFinanceExternalPayDraftBO draftBO : financePayItemBO.getDraftList()){
                    draftInfoList.add(buildDraftInfo(draftBO,financePayItemPO));
                }
            }
            // A finance item without a plan list adds no plans.
            for (FscFinanceExternalPayPlanBO planBO : financePayItemBO.getPlanList() == null ? new ArrayList<FscFinanceExternalPayPlanBO>() : financePayItemBO.getPlanList()){
                planList.add(buildPlanInfo(planBO,financePayItemPO));
            }
        }
    }

    /**
     * The Integer index is rebound by ++, so the caller's value never changes. A serial without
     * a plan list adds no plans, just as for finance items.
     */
    private void buildBankInfo(List<FscFinanceBankStatementPO> bankStatementList, List<FscFinanceExternalPayBankBO> serialList, FscOrderPayItemPO payItemPO, List<String> payItemNos, Integer payItemNoIndex, List<FscFinanceCapitalPlanPO> planList) {
        // Each serial becomes a bank statement row that takes the next reserved pay-info number
        // and links to the pay item. Plans under a serial link to it through the new statementId
        // and reuse the serial's payItemNo. Unlike buildPlanInfo, this code sets no
        // financePayItemId or ext2 on them.
        for (FscFinanceExternalPayBankBO bankBO : serialList){
            FscFinanceBankStatementPO bankPO = new FscFinanceBankStatementPO();
            BeanUtils.copyProperties(bankBO,bankPO);
            bankPO.setStatementId(Sequence.getInstance().nextId());
            bankPO.setFscOrderId(payItemPO.getFscOrderId());
            bankPO.setItemNo(payItemPO.getItemNo());
            bankPO.setPayItemNo(payItemNos.get(payItemNoIndex));
            bankPO.setOrderPayItemId(payItemPO.getOrderPayItemId());
            bankPO.setContractId(payItemPO.getContractId());
            bankPO.setExt3(bankBO.getStatementId());
            bankStatementList.add(bankPO);
            payItemNoIndex ++;
            for (FscFinanceExternalPayPlanBO planBO : bankBO.getPlanList() == null ? new ArrayList<FscFinanceExternalPayPlanBO>() : bankBO.getPlanList()){
                FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                BeanUtils.copyProperties(planBO,planPO);
                planPO.setCaptialId(Sequence.getInstance().nextId());
                planPO.setStatementId(bankPO.getStatementId());
                planPO.setShouldPayId(payItemPO.getShouldPayId());
                planPO.setPayItemNo(bankPO.getPayItemNo());
                planPO.setExt1(planBO.getBudgetType());
                planPO.setFscOrderId(bankPO.getFscOrderId());
                planPO.setContractId(payItemPO.getContractId());
                planPO.setExt3(planBO.getCaptialId());
                planList.add(planPO);
            }
        }
    }

    // 批量获取付款明细行号
    private List<String> getItemNos(int size){
        // Asks the number service for size item numbers. Only an empty reply is rejected; the
        // caller reads one entry per request item, so a shorter list ends in
        // IndexOutOfBoundsException.
        FscPayItemNoQryReqBo itemNoQryReqBo = new FscPayItemNoQryReqBo();
        itemNoQryReqBo.setCount(size);
        FscPayItemNoQryRspBo itemNoQryRspBo = fscPayItemNoQryAbilityService.qryPayItemNo(itemNoQryReqBo);
        if (!"0000".equals(itemNoQryRspBo.getRespCode())){
            throw new FscBusinessException("198888", "获取付款明细行号配置异常：" + itemNoQryRspBo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(itemNoQryRspBo.getSerialNoList())){
            throw new FscBusinessException("198888", "获取付款明细行号为空！");
        }
        return itemNoQryRspBo.getSerialNoList();
    }

    /**
     * Uses the same number service as getItemNos. The request's financeItemCount decides how many
     * numbers are reserved, and it must cover every finance item and every serial across all
     * items, since both draw from this list. A null or zero count yields an empty list, which is
     * enough only when no item has finance items or serials.
     */
    private List<String> getPayItemNos(FscFinanceExternalPayCreateReqBO reqBO){
        // 获取付款信息行
        List<String> payItemNos = new ArrayList<>();
        if (reqBO.getFinanceItemCount() != null && reqBO.getFinanceItemCount() > 0){
            FscPayItemNoQryReqBo payItemNoReqBo = new FscPayItemNoQryReqBo();
            payItemNoReqBo.setCount(reqBO.getFinanceItemCount());
            FscPayItemNoQryRspBo itemNoRspBo = fscPayItemNoQryAbilityService.qryPayItemNo(payItemNoReqBo);
            if (!"0000".equals(itemNoRspBo.getRespCode())){
                throw new FscBusinessException("198888", "获取付款信息行号异常：" + itemNoRspBo.getRespDesc());
            }
            if (CollectionUtils.isEmpty(itemNoRspBo.getSerialNoList())){
                throw new FscBusinessException("198888", "获取付款信息行号返回为空！");
            }
            payItemNos = itemNoRspBo.getSerialNoList();
        }
        return payItemNos;
    }

    /**
     * Builds a reduction row linked to its pay item's should-pay id, order pay item id, item
     * number and contract. The settlement number is copied, and ext3 keeps the request's own
     * reduce id.
     */
    private FscFinancePayReducePO buildReduceInfo(FscFinanceExternalPayReduceBO reduceBO, FscOrderPayItemPO payItemPO) {
        FscFinancePayReducePO reducePO = new FscFinancePayReducePO();
        BeanUtils.copyProperties(reduceBO,reducePO);
        reducePO.setReduceId(Sequence.getInstance().nextId());
        reducePO.setShouldPayId(payItemPO.getShouldPayId());
        reducePO.setOrderPayItemId(payItemPO.getOrderPayItemId());
        reducePO.setItemNo(payItemPO.getItemNo());
        reducePO.setContractId(payItemPO.getContractId());
        reducePO.setContractName(payItemPO.getContractName());
        reducePO.setContractNo(payItemPO.getContractNo());
        // Long.valueOf needs a numeric fscBillOrderId. A reduce line on an item without a settleId
        // gets no settlement id.
        reducePO.setSettleId(StringUtils.isNumeric(payItemPO.getFscBillOrderId()) ? Long.valueOf(payItemPO.getFscBillOrderId()) : null);
        reducePO.setSettleNo(payItemPO.getFscBillOrderNo());
        reducePO.setExt3(reduceBO.getReduceId());
        return reducePO;
    }

    /**
     * Builds a plan row under a finance item. It links to the finance item by financePayItemId and
     * shares its payItemNo. The budget type goes into ext1, the request's capital pay item id into
     * ext2, and the request's plan id into ext3.
     */
    private FscFinanceCapitalPlanPO buildPlanInfo(FscFinanceExternalPayPlanBO planBO, FscFinancePayItemPO financePayItemPO) {
        FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
        BeanUtils.copyProperties(planBO,planPO);
        planPO.setCaptialId(Sequence.getInstance().nextId());
        planPO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
        planPO.setShouldPayId(financePayItemPO.getShouldPayId());
        planPO.setPayItemNo(financePayItemPO.getPayItemNo());
        planPO.setExt1(planBO.getBudgetType());
        planPO.setFscOrderId(financePayItemPO.getFscOrderId());
        planPO.setContractId(financePayItemPO.getContractId());
        planPO.setExt2(planBO.getCapitalPayItemId());
        planPO.setExt3(planBO.getCaptialId());
        return planPO;
    }

    /**
     * Builds a draft row linked to its finance item by id and pay-info number. ext3 keeps the
     * draft id from the request.
     */
    private FscFinanceDraftInfoPO buildDraftInfo(FscFinanceExternalPayDraftBO draftBO, FscFinancePayItemPO financePayItemPO) {
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        BeanUtils.copyProperties(draftBO,draftInfoPO);
        draftInfoPO.setDraftId(Sequence.getInstance().nextId());
        draftInfoPO.setFscOrderId(financePayItemPO.getFscOrderId());
        draftInfoPO.setPayItemNo(financePayItemPO.getPayItemNo());
        draftInfoPO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
        draftInfoPO.setContractId(financePayItemPO.getContractId());
        draftInfoPO.setExt3(draftBO.getDraftId());
        return draftInfoPO;
    }

    /**
     * Fills fscOrderPO and inserts it. Three lookups must each return respCode 0000 and a
     * non-empty detail: the payer org by ERP org code, the payee org by ERP org code, and the
     * creator by login name. Any failure throws before the insert.
     */
    private void createOrder(FscFinanceExternalPayCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        // 付款方机构信息查询
        UmcEnterpriseOrgQryDetailAbilityReqBO payerOrgReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        payerOrgReqBO.setErpOrgCode(reqBO.getPayerOrgCode());
        UmcEnterpriseOrgQryDetailAbilityRspBO payerOrgRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(payerOrgReqBO);
        if (!"0000".equals(payerOrgRspBO.getRespCode())){
            throw new FscBusinessException("198888", reqBO.getPayerOrgCode() + "查询付款方机构信息异常：" + payerOrgRspBO.getRespDesc());
        }
        if (ObjectUtils.isEmpty(payerOrgRspBO.getUmcEnterpriseOrgDetailBO())){
            throw new FscBusinessException("198888", reqBO.getPayerOrgCode() + "未查询到付款方机构信息,请检查机构编码信息是否正确！");
        }
        // The payer id and the buyer code and name come from the org lookup, but the payer name is
        // taken from the request.
        fscOrderPO.setPayerId(payerOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        fscOrderPO.setPayerName(reqBO.getPayerOrgName());
        fscOrderPO.setBuynerNo(payerOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
        fscOrderPO.setBuynerName(payerOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgName());
        // 收款方机构信息查询
        UmcEnterpriseOrgQryDetailAbilityReqBO payeeOrgReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        payeeOrgReqBO.setErpOrgCode(reqBO.getPayeeOrgCode());
        UmcEnterpriseOrgQryDetailAbilityRspBO payeeOrgRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(payeeOrgReqBO);
        if (!"0000".equals(payeeOrgRspBO.getRespCode())){
            throw new FscBusinessException("198888", reqBO.getPayeeOrgCode() + "查询收款方机构信息异常：" + payeeOrgRspBO.getRespDesc());
        }
        if (ObjectUtils.isEmpty(payeeOrgRspBO.getUmcEnterpriseOrgDetailBO())){
            throw new FscBusinessException("198888", reqBO.getPayeeOrgCode() + "未查询到收款方机构信息,请检查机构编码信息是否正确！");
        }
        fscOrderPO.setPayeeId(payeeOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        // payeeName takes the payee org name from the org lookup.
        fscOrderPO.setPayeeName(payeeOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgName());
        // The payee org also serves as supplier, with the request's payee org code as the supplier
        // code.
        fscOrderPO.setSupplierId(payeeOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        fscOrderPO.setSupplierName(payeeOrgRspBO.getUmcEnterpriseOrgDetailBO().getOrgName());
        fscOrderPO.setSupplierCode(reqBO.getPayeeOrgCode());
        // 查询付款单创建人信息
        UmcDycMemberQryDetailAbilityReqBO memberReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        memberReqBO.setLoginName(reqBO.getCreateOperNo());
        UmcDycMemberQryDetailAbilityRspBO memberRspBO = umcDycMemberQryDetailAbilityService.getMemberDetail(memberReqBO);
        if (!"0000".equals(memberRspBO.getRespCode())){
            throw new FscBusinessException("198888", reqBO.getCreateOperNo() + "查询用户信息异常：" + memberRspBO.getRespDesc());
        }
        if (ObjectUtils.isEmpty(memberRspBO.getMemberBO())){
            throw new FscBusinessException("198888", reqBO.getCreateOperNo() + "未查询到用户信息,请检查数据是否正确！");
        }
        // The creator's org fills both the create-org and create-company fields with the same
        // values. buildShouldPayInfo and createFinance later copy these operator fields.
        fscOrderPO.setCreateOperNo(memberRspBO.getMemberBO().getLoginName());
        fscOrderPO.setCreateOperId(memberRspBO.getMemberBO().getUserId());
        fscOrderPO.setCreateOperName(memberRspBO.getMemberBO().getName());
        fscOrderPO.setCreateOrgId(memberRspBO.getMemberBO().getOrgId());
        fscOrderPO.setCreateOrgName(memberRspBO.getMemberBO().getOrgName());
        fscOrderPO.setCreateCompanyId(memberRspBO.getMemberBO().getOrgId());
        fscOrderPO.setCreateCompanyName(memberRspBO.getMemberBO().getOrgName());
        // A re-import arrives with the earlier fscOrderId already set, so only a first import
        // draws a new id.
        if (fscOrderPO.getFscOrderId() == null){
            fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        }
        fscOrderPO.setOrderNo(reqBO.getPayOrderNo());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY);
        fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.ENGINEERING_PAY.getDescr());
        // A new order starts with its total charge taken from the request and zero to-pay, paying
        // and paid amounts.
        fscOrderPO.setPayState(1401);
        fscOrderPO.setTotalCharge(reqBO.getPayAmount());
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        fscOrderPO.setToPayAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setFinishFlag(0);
        fscOrderPO.setPayType(reqBO.getShouldPayMethod());
        // Clearing the contract fields keeps a re-import from carrying over the old contract.
        // createPayItem sets contractId afterwards.
        fscOrderPO.setContractId(null);
        fscOrderPO.setContractName(null);
        fscOrderPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        fscOrderPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        fscOrderPO.setPostingStatus("0");
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
        // The insert must report exactly one row; the rows written later all reference this order
        // id.
        int count = fscOrderMapper.insert(fscOrderPO);
        if (count != 1){
            throw new FscBusinessException("198888","插入付款单信息失败！");
        }
    }
}
