/*
 * Creates or re-saves an engineering refund-invoice order from rows staged under a refund id, and
 * on submit starts its approval flow. It first looks up the refund by id: if one exists, the
 * earlier copied relations, items, attachments and invoice links are deleted so that they can be
 * rebuilt. It then reads the staged relation, invoice-link and attachment rows and runs the paying
 * and in-transit adjustment checks. Each staged relation is matched to a settlement item to build
 * a refund item, and the header and finance record are inserted or updated. Only a submit
 * operation also deducts refundable amounts, records the serial number and starts the workflow.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringRefundInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscRefundSerialMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscRefundSerialPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 工程退票主单创建业务服务实现类
 */
@Service
public class FscEngineeringRefundInvoiceCreateBusiServiceImpl implements FscEngineeringRefundInvoiceCreateBusiService {

    /**
     * Passed as the business name when the refund workflow is started in dealWorkFlow.
     */
    private static final String BUSI_NAME = "退票主单创建";

    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Reads the staged order relations for a refund id; their presence is required, and they are
     * copied into the main relation table.
     */
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    /**
     * Reads the staged invoice-refund links for a refund id; they supply untaxed and tax amounts
     * per item and the total refund amount.
     */
    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;

    @Resource
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;


    /**
     * Staged attachments are optional; an empty result just skips the attachment insert.
     */
    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Resource
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Resource
    private FscRefundSerialMapper fscRefundSerialMapper;

    @Resource
    private FscShouldPayMapper fscShouldPayMapper;
    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    @Resource
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;


    /**
     * The order of steps matters: the checks run before anything is written, and the quality and
     * invoice-change flags are set on reqBO before buildRefundOrderInfo reads them. Every failure
     * is raised as FscBusinessException, and success returns code "0000".
     */
    @Override
    public FscEngineeringRefundInvoiceCreateBusiRspBO dealEngineeringRefundInvoiceCreate(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO) {
        //是否更新
        boolean updateFlag = Boolean.FALSE;
        //查询工程的退票单，判断是否已存在
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(reqBO.getRefundId());
        // A refund row already stored under this refund id turns the call into a re-save, so the
        // finance record and header are updated rather than inserted.
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);

        if (Objects.nonNull(fscOrderRefundPO)) {
            updateFlag = Boolean.TRUE;
        }

        if (updateFlag){
            // 更新操作需要先删除订单关系数据、订单明细数据、附件、发票关系记录
            FscOrderRelationPO deleteRelationPO = new FscOrderRelationPO();
            deleteRelationPO.setRefundId(reqBO.getRefundId());
            // Copied rows are removed by refund id first, so that the batch inserts further down
            // do not add a second set of rows for the same refund.
            fscOrderRelationMapper.deleteBy(deleteRelationPO);

            FscOrderItemPO deleteItemPO = new FscOrderItemPO();
            deleteItemPO.setRefundId(reqBO.getRefundId());
            fscOrderItemMapper.deleteBy(deleteItemPO);

            FscAttachmentPO deleteAttachPO = new FscAttachmentPO();
            // Refund attachments are keyed by the refund id through the fscOrderId field, which
            // matches how staged attachments are queried below.
            deleteAttachPO.setFscOrderId(reqBO.getRefundId());
            fscAttachmentMapper.deleteBy(deleteAttachPO);

            fscInvoiceRefundRelationMapper.deleteByRefundId(reqBO.getRefundId());
        }


        //查询开票明细
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setRefundId(reqBO.getRefundId());
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            throw new FscBusinessException("190000", "未查询到开票明细信息，请核对后重新提交！");
        }

        //查询退款发票关联记录
        FscInvoiceRefundRelationTempPo fscInvoiceRefundRelationTempPo = new FscInvoiceRefundRelationTempPo();
        fscInvoiceRefundRelationTempPo.setRefundId(reqBO.getRefundId());
        List<FscInvoiceRefundRelationTempPo> fscInvoiceRefundRelationTempPOList = fscInvoiceRefundRelationTempMapper.getList(fscInvoiceRefundRelationTempPo);
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationTempPOList)) {
            throw new FscBusinessException("190000", "未查询到退款发票关联信息，请核对后重新提交！");
        }
        //查询附件
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getRefundId());
        List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);

        // 提交时，检查应付单是否存在付款中
        checkShouldPay(reqBO, fscInvoiceRefundRelationTempPOList);
        // 发起流程检查 在途的补核销单据
        checkAdjust(reqBO);

        //查询当前结算单下所有明细信息
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // These are the settlement order's own items, not the refund's items; each staged relation
        // must find one by order id.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(orderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("190000", "未查询到结算单明细信息，请核对后重新提交！");
        }
        //转换Map key:订单id
        Map<Long,FscOrderItemPO> fscOrderItemPOMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, Function.identity(), (k1, k2) -> k1));
        //质保金额
        BigDecimal[] qualityAmt = {BigDecimal.ZERO};

        // 根据订单关联detailId对应的发票Map
        Map<Long, FscInvoiceRefundRelationTempPo> invoiceRefundRelationTempPoMap = fscInvoiceRefundRelationTempPOList.stream().collect(Collectors.toMap(FscInvoiceRefundRelationTempPo::getDetailId,
                Function.identity(), (k1, k2) -> k1));
        List<FscOrderItemPO> refundOrderItemPOList = new ArrayList<>();
        List<FscOrderItemPO> updateItemPOList=new ArrayList<>();
        List<FscOrderRelationPO> updateRelationPOList=new ArrayList<>();
        fscOrderRelationTempPOList.forEach(e->{
           // Null or zero settle amounts are rejected, so every refund item and update row below
           // carries a non-zero amount.
           if(Objects.isNull(e.getSettleAmt())||e.getSettleAmt().compareTo(BigDecimal.ZERO)==0){
               throw new FscBusinessException("190000", "退票金额不能为0，请核对后重新提交！");
           }

           // 处理结算单明细信息
            if(CollectionUtils.isEmpty(fscOrderItemPOMap)||! fscOrderItemPOMap.containsKey(e.getOrderId())){
                throw new FscBusinessException("190000", "结算单明细匹配错误，请核对后重新提交！");
            }
            //处理退票明细信息
            if(CollectionUtils.isEmpty(invoiceRefundRelationTempPoMap)|| ! invoiceRefundRelationTempPoMap.containsKey(e.getOrderId())){
                throw new FscBusinessException("190000", "退票明细匹配错误，请核对后重新提交！");
            }

            // A JSON round trip gives a separate copy, so the map entry keeps its original id,
            // which is then used as invoiceItemId and as the key of the update row.
            FscOrderItemPO fscOrderItemPO =JSON.parseObject(JSON.toJSONString(fscOrderItemPOMap.get(e.getOrderId())), FscOrderItemPO.class);
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            // The copy gets a fresh sequence id and loses its settlement order id, so it is tied
            // to the refund only through refundId.
            fscOrderItemPO.setFscOrderId(null);
            // 本次退票金额
            fscOrderItemPO.setAmt(Objects.isNull(e.getSettleAmt())?BigDecimal.ZERO:e.getSettleAmt());
            // Untaxed and tax amounts come from the invoice link, while amt and refundAmt take the
            // staged settle amount.
            fscOrderItemPO.setUntaxAmt(invoiceRefundRelationTempPoMap.get(e.getOrderId()).getUntaxAmt());
            fscOrderItemPO.setTaxAmt(invoiceRefundRelationTempPoMap.get(e.getOrderId()).getTaxAmt());
            fscOrderItemPO.setRefundId(reqBO.getRefundId());
            fscOrderItemPO.setNum(BigDecimal.ZERO);
            fscOrderItemPO.setInvoiceItemId(fscOrderItemPOMap.get(e.getOrderId()).getId());
            fscOrderItemPO.setRefundAmt(fscOrderItemPO.getAmt());
            // Only items whose source had a positive quality amount count toward quality; for
            // those, the quality amount becomes the refund amount. Example: rows of 100 and 50
            // where only the first source had quality money give a total of 100.
            if(Objects.nonNull(fscOrderItemPO.getQualityAmt())&&fscOrderItemPO.getQualityAmt().compareTo(BigDecimal.ZERO)>0){
                fscOrderItemPO.setQualityAmt(fscOrderItemPO.getAmt());
                qualityAmt[0] = qualityAmt[0].add(fscOrderItemPO.getQualityAmt());
            }
            refundOrderItemPOList.add(fscOrderItemPO);

            //处理update数据
           FscOrderItemPO updatePO=new FscOrderItemPO();
           // The update row carries only the source item id and the amount to deduct, which
           // updateBatchRefundAmt applies on submit.
           updatePO.setId(fscOrderItemPOMap.get(e.getOrderId()).getId());
           updatePO.setRefundAmt(fscOrderItemPO.getAmt());
           updateItemPOList.add(updatePO);

            FscOrderRelationPO fscOrderRelationPO=new FscOrderRelationPO();
            // Relation updates are matched on the settlement order id plus order id, not on refund
            // id.
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationPO.setOrderId(e.getOrderId());
            fscOrderRelationPO.setRefundAmt(fscOrderItemPO.getAmt());
            updateRelationPOList.add(fscOrderRelationPO);

        });

        //处理质保信息
        if(qualityAmt[0].compareTo(BigDecimal.ZERO)>0){
            reqBO.setIsQuality(FscConstants.IsQuality.YES);
            reqBO.setQualityAmt(qualityAmt[0]);
        }

        // 退票原因为发票问题时，校验退款金额与发票金额相等
        checkRefundAmt(reqBO, fscInvoiceRefundRelationTempPOList);

        //处理退票主单信息
        BigDecimal refundAmount =fscInvoiceRefundRelationTempPOList.stream().map(FscInvoiceRefundRelationTempPo::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

        FscOrderRefundPO refundPO=buildRefundOrderInfo(reqBO,updateFlag,refundAmount);

        BigDecimal writeOffAmt = BigDecimal.ZERO;
        // 已付核销单据金额累计
        FscFinanceWriteOffPO fscFinanceWriteOffPO = fscFinanceWriteOffMapper.sumAmtByFscOrderId(reqBO.getFscOrderId());
        if (null != fscFinanceWriteOffPO && null != fscFinanceWriteOffPO.getWriteOffAmt()) {
            writeOffAmt = fscFinanceWriteOffPO.getWriteOffAmt();
        }
        // 已付应付单金额累计
        BigDecimal paidShouldAmt = fscShouldPayMapper.sumShouldPayAmtByObjectId(reqBO.getFscOrderId());
        BigDecimal paidAmt = writeOffAmt.add(paidShouldAmt);
        refundPO.setActualPaidAmount(paidAmt);


        //处理退票财务信息
        FscRefundFinancePO fscRefundFinancePO =JSON.parseObject(JSON.toJSONString(reqBO), FscRefundFinancePO.class);
        if(! updateFlag){

            fscRefundFinancePO.setCreateUserId(reqBO.getUserId());
            fscRefundFinancePO.setCreateUserAccount(reqBO.getUserName());
            // When a work number is given and the user name is exactly 11 characters long, the
            // work number replaces the user name as the create account.
            if (!StringUtils.isEmpty(reqBO.getWorkNo())&&reqBO.getUserName().length()==11){
                fscRefundFinancePO.setCreateUserAccount(reqBO.getWorkNo());
            }
            fscRefundFinancePO.setCreateUserName(reqBO.getName());
            fscRefundFinancePO.setCreateTime(new Date());
        }

        // Every save, new or updated, resets the push status to not pushed and refreshes the
        // update fields.
        fscRefundFinancePO.setExt3(reqBO.getCwOrgId());
        fscRefundFinancePO.setUpdateUserId(reqBO.getUserId());
        fscRefundFinancePO.setUpdateUserName(reqBO.getName());
        fscRefundFinancePO.setUpdateTime(new Date());
        fscRefundFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        if(updateFlag){
            fscRefundFinanceMapper.updateById(fscRefundFinancePO);
            // 处理订单退票主单 建立主单信息
            fscOrderRefundMapper.updateById(refundPO);
        }else {
            fscRefundFinanceMapper.insert(fscRefundFinancePO);
            // 处理订单退票主单 建立主单信息
            fscOrderRefundMapper.insert(refundPO);
        }

        // 处理订单开票关联表 查询出结算单对应的子单，然后新建一份关联订单关系表
        if (!CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            // Staged relations are converted by JSON field names into the main relation type and
            // inserted as they are.
            fscOrderRelationMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscOrderRelationTempPOList), FscOrderRelationPO.class));
        }

        // 处理订单退票明细表 根据订单明细信息复制一份明细表
        if (!CollectionUtils.isEmpty(refundOrderItemPOList)) {
            fscOrderItemMapper.insertBatch(refundOrderItemPOList);
        }

        // 保存退款关联发票明细
        if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationTempPOList)) {
            fscInvoiceRefundRelationMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscInvoiceRefundRelationTempPOList), FscInvoiceRefundRelationPO.class));
        }

        // 保存附件信息
        if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
            fscAttachmentMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), FscAttachmentPO.class));
        }
        // Other operation types stop after saving, with no amount deductions, serial number or
        // workflow start.
        if (FscConstants.RefundOperationType.SUBMIT.equals(reqBO.getOperationType())) {
            // 更新订单项表
            if(!CollectionUtils.isEmpty(updateItemPOList)){
                int count = fscOrderItemMapper.updateBatchRefundAmt(updateItemPOList);
                // Every update row must change exactly one item. Any shortfall in the count is
                // reported as a request that exceeds the remaining refundable amount.
                if (updateItemPOList.size() != count) {
                    throw new FscBusinessException("198888", "存在申请金额大于剩余可退票金额，请刷新后重试");
                }
            }
            // 更新关系表
            if(!CollectionUtils.isEmpty(updateRelationPOList)){
                int count = fscOrderRelationMapper.updateBatchEngineeringRefundAmt(updateRelationPOList);
                // Unlike the item update, this check fails only when no relation row at all is
                // updated.
                if (count == 0) {
                    throw new FscBusinessException("198888", "存在申请金额大于剩余可退票金额，请刷新后重试");
                }
            }

            // 保存流水号
            handelSerialNo(reqBO);
            // 发起流程
            dealWorkFlow(refundPO);
        }


        FscEngineeringRefundInvoiceCreateBusiRspBO rspBO=new FscEngineeringRefundInvoiceCreateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 提交时，检查应付单是否存在付款中
     *
     * @param reqBO                           req参数
     * @param fscInvoiceRefundRelationTempPOList 退款发票关联明细
     */
    private void checkShouldPay(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO, List<FscInvoiceRefundRelationTempPo> fscInvoiceRefundRelationTempPOList) {
        List<Long> detailIds = fscInvoiceRefundRelationTempPOList.stream().map(FscInvoiceRefundRelationTempPo::getDetailId).distinct().collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(reqBO.getFscOrderId());
        fscShouldPayPO.setOrderIds(detailIds);
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }
        List<FscShouldPayPO> payingList = fscShouldPayPOList.stream()
                .filter(e->Objects.nonNull(e.getPayingAmount())&&e.getPayingAmount().compareTo(BigDecimal.ZERO)>0)
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(payingList)) {
            throw new FscBusinessException("198888","存在付款中的应付单据，不允许发起退票流程！");
        }
    }

    /**
     * Any in-transit write-off adjustment on the settlement order blocks the refund.
     */
    private void checkAdjust(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO) {
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceWriteOffAdjustPO> adjustPOList = fscFinanceWriteOffAdjustMapper.queryTransitList(fscFinanceWriteOffAdjustPO);
        if (!CollectionUtils.isEmpty(adjustPOList)) {
            throw new FscBusinessException("198888", "存在在途的补核销单据，不允许发起退票流程！");
        }
    }

    /**
     * 退款金额与发票金额校验
     *
     * @param reqBO                           req参数
     * @param fscInvoiceRefundRelationTempPOList 退款发票关联明细
     */
    private void checkRefundAmt(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO, List<FscInvoiceRefundRelationTempPo> fscInvoiceRefundRelationTempPOList) {
        // 退票原因为“发票问题”时
        if (FscConstants.RefundReasonType.INVOICE_ERROR.equals(reqBO.getRefundReasonType())) {
            reqBO.setIsInvoiceChange(1);
            // 1、查询所有的发票记录
            List<Long> invoiceIds = fscInvoiceRefundRelationTempPOList.stream().map(FscInvoiceRefundRelationTempPo::getInvoiceId).collect(Collectors.toList());
            FscInvoicePO searchInvoicePO = new FscInvoicePO();
            searchInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            searchInvoicePO.setInvoiceIds(invoiceIds);
            List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(searchInvoicePO);
            // Duplicate invoice ids keep the first amount. Since the comparison uses compareTo,
            // 100.0 and 100.00 count as equal.
            Map<Long, BigDecimal> invoicePOMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getAmt, (k1, k2) -> k1));
            // 2、校验退款金额等于发票金额
            fscInvoiceRefundRelationTempPOList.forEach(e -> {
                if (!CollectionUtils.isEmpty(invoicePOMap) && invoicePOMap.containsKey(e.getInvoiceId())) {
                    if (e.getRefundAmt().compareTo(invoicePOMap.get(e.getInvoiceId())) != 0) {
                        throw new FscBusinessException("198888", "当退票原因为“发票问题”时，退票申请退票金额必须等于原发票金额！");
                    }
                } else {
                    // A link whose invoice is not among the settlement order's invoices fails with
                    // that invoice id in the message.
                    throw new FscBusinessException("198888", "未查询到原发票信息，发票id：" + e.getInvoiceId());
                }
            });
        }
    }

    /**
     * 保存流水号
     * @param reqBO req参数
     */
    private void handelSerialNo(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO) {
        // An empty refund number skips serial handling. Otherwise the number is split at its first
        // hyphen, so "A-01" gives order number "A" and serial "01", and a number with no hyphen
        // throws.
        if(!StringUtils.isEmpty(reqBO.getRefundNo())){
            int index = reqBO.getRefundNo().indexOf("-");
            if (index== -1 || reqBO.getRefundNo().length() < index+1) {
                throw new FscBusinessException("198888","退款单号格式异常！");
            }
            String fscOrderNo = reqBO.getRefundNo().substring(0,index);
            String num = reqBO.getRefundNo().substring(index+1);
            FscRefundSerialPO fscRefundSerialPO = new FscRefundSerialPO();
            // 流水号为01时新增流水记录，否则按结算单号将流水号自增
            if ("01".equals(num)) {
                // 新增退款流水号
                fscRefundSerialPO.setFscOrderNo(fscOrderNo);
                fscRefundSerialPO.setNum(1);
                int count = fscRefundSerialMapper.insert(fscRefundSerialPO);
                if (count == 0) {
                    throw new FscBusinessException("198888","插入结算退款单流水号异常！");
                }
            }else {
                // 更新退款流水号
                fscRefundSerialPO.setFscOrderNo(fscOrderNo);
                int count = fscRefundSerialMapper.updateNumByOrderNo(fscRefundSerialPO);
                if (count == 0) {
                    throw new FscBusinessException("198888","更新结算退款单流水号异常！");
                }
            }
        }
    }

    /**
     * 调用工作流接口
     * @param refundPO 退款主单
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        //发起流程
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        // The flow key and flow are taken from the header built earlier, and the refund id serves
        // as the order id. The flow is started with startFlag 0.
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        Map<String,Object> paramMap =new HashMap<>();
        paramMap.put("startFlag",0);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        // Any response code other than "0000" is rethrown with the atom service's own code and
        // description.
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(),fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 新建工程项目退票主单信息
     * @param reqBO req参数
     * @param updateFlag 是否更新
     * @param refundAmount 退款金额
     * @return 退票主单
     */
    private FscOrderRefundPO buildRefundOrderInfo(FscEngineeringRefundInvoiceCreateBusiReqBO reqBO,boolean updateFlag,BigDecimal refundAmount) {
        // 查询订单数据
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_INVOICE);
        // The settlement order is looked up with the engineering-invoice flow, and its properties
        // seed the refund header before the refund-specific fields overwrite them.
        orderPO = fscOrderMapper.getModelBy(orderPO);

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        BeanUtils.copyProperties(orderPO, refundPO);
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setRefundNo(reqBO.getRefundNo());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setAgentUserId(reqBO.getAgentUserId());
        refundPO.setAgentUserName(reqBO.getAgentUserName());
        refundPO.setAuditStatus(FscConstants.AuditStatus.SAVE);
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundReason(reqBO.getRefundReason());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setTotalCharge(orderPO.getTotalCharge());
        refundPO.setCertification(reqBO.getCertification());
        // Creator fields are filled in only for a new refund; an update keeps the create values
        // already stored.
        if(! updateFlag) {
            refundPO.setCreateTime(new Date());
            refundPO.setCreateUserId(reqBO.getUserId());
            refundPO.setCreateUserName(reqBO.getName());
        }
        refundPO.setUpdateTime(new Date());
        // Each save puts the refund back into the saved audit and refund status and marks it as
        // not pushed, whether this is a first save or a re-save.
        refundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.SAVE);
        refundPO.setPushStatus(FscConstants.RefundPushStatus.UN_PUSH);
        refundPO.setFscOrderNo(orderPO.getOrderNo());
        refundPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND);
        refundPO.setSettlePlatform(orderPO.getSettlePlatform());
        // The flow key and the flow set here are the values dealWorkFlow sends to start the
        // approval process.
        refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.ENGINEERING_INVOICE_REFUND.getDescr());
        refundPO.setIsQuality(reqBO.getIsQuality());
        refundPO.setQualityAmt(reqBO.getQualityAmt());
        refundPO.setIsInvoiceChange(reqBO.getIsInvoiceChange());
        refundPO.setRefundAmount(refundAmount);
        refundPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        // This repeats the invoice-change flag that checkRefundAmt already set on reqBO for the
        // invoice-error reason type.
        if (FscConstants.RefundReasonType.INVOICE_ERROR.equals(reqBO.getRefundReasonType())) {
            refundPO.setIsInvoiceChange(1);
        }

        return refundPO;
    }
}
