/*
 * Checks an invoice notification against its invoices and the order item lines it covers, and in
 * sign mode books the receipt. invoiceVerify validates the request and loads the notification, its
 * invoices, its item lines and aggregate totals, fills the response totals, then hands everything
 * to verify. verify compares taxpayer fields and totals, pairs invoice detail rows with order rows
 * one order at a time through collectSameOrderSamps, and works out untaxed-amount adjustments.
 * When signing, it also checks the totals, writes statuses and adjusted amounts, creates the
 * payable and stock-in records, and posts the accounting entry. The response object is shared
 * state: each step appends summaries or details to it and may drop verifyResult to 0.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.CreateEntryInfoService;
import com.zenronix.fsc.settle.atom.PayableService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceVeriySamp;
import com.zenronix.fsc.settle.busi.api.vo.MatchingResult;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceDetailVO;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.BeanUtils;
import com.zenronix.fsc.settle.utils.MapToBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 发票核对签收业务
 */
@Service
public class BusiInvoiceVerifyServiceImpl implements BusiInvoiceVerifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiInvoiceVerifyServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private CreateEntryInfoService createEntryInfoService;
    @Autowired
    private PayableService payableService;
    @Autowired
    private AccountantEngineService accountantEngineService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Optional bean; it is called only on the signing path, when the accounting source is looked
     * up.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Override
    public BusiInvoiceVerifyRspBO invoiceVerify(BusiInvoiceVerifyReqBO busiInvoiceVerifyReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发票核对签收服务入参="+busiInvoiceVerifyReqBO);
        }
        String notificationNo = busiInvoiceVerifyReqBO.getNotificationNo();
        Long companyId = busiInvoiceVerifyReqBO.getCompanyId();
        if (null == companyId) {
            throw new BusinessException("0001", "公司ID必须输入");
        }

        if (!StringUtils.hasText(notificationNo)) {
            throw new BusinessException("0001", "开票通知单号(notifycationNo)必须输入");
        }
        // mode=0仅做核对，1保存并签收为一体
        if (null == busiInvoiceVerifyReqBO.getSignMode()) {
            busiInvoiceVerifyReqBO.setSignMode(0);
        }

        BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        if (bill == null) {
            logger.error("发票核对失败,找不到开票通知单,通知单号="+notificationNo+",companyId="+companyId);
            throw new BusinessException("0001", "开票通知单号"+notificationNo+"不存在!");
        }
        // The notification's operating unit must equal the requesting company, so one company
        // cannot verify another's notification.
        if(!companyId.equals(bill.getOperNo())){
            throw new BusinessException("18000", "不能办理其他公司的业务");
        }
        String billSta = bill.getInvoiceStatus();
        // getInstance gives null for a status code it does not know, and that null case is
        // rejected just below.
        NotificationInvoiceStatus nowSta = NotificationInvoiceStatus.getInstance(billSta);
        if (nowSta == null) {
            // 不认识的发票状态
            logger.error("发票核对失败,通知单的状态数据异常,通知单号="+notificationNo+",单状态="+billSta);
            throw new BusinessException(
                    "RSP_CODE_PARAM_ERROR",
                    "通知单"+notificationNo+"状态数据异常,无效的发票状态值");
        }

        // Only the HAS_MAKE status can be signed. In any other status a mode 1 request fails,
        // while a mode 0 request becomes mode 2 and returns the comparison without signing.
        if (NotificationInvoiceStatus.HAS_MAKE != nowSta) {
            if (busiInvoiceVerifyReqBO.getSignMode() == 1) {
                logger.error("发票核对失败,通知单的状态不是已开票(02),通知单号="+notificationNo+",单状态="+billSta);
                throw new BusinessException(
                        "RSP_CODE_PARAM_ERROR",
                        "通知单"+notificationNo+"状态不正确,只有已开票状态才可进行核对操作");
            }
            // 非已开票状态下只做核对,不进行签收
            busiInvoiceVerifyReqBO.setSignMode(2);
        }

        // At least one invoice is required, but verify compares taxpayer fields only against the
        // first invoice in this list.
        List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
        logger.debug("发票核对,通知单内涉及发票数量="+invoices.size()+",通知单号="+notificationNo);
        if (invoices.size() == 0) {
            logger.error("发票核对失败,找不到开票通知单对应的发票,通知单号="+notificationNo);
            throw new BusinessException("0001", "未找到通知单"+notificationNo+"对应的发票");
        }
        // The response totals come from these two aggregate queries, not from summing the rows
        // loaded here, so a mismatch can show in the totals even when the rows pair up.
        Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notificationNo);
        Statis ordStatis = payItemInfoMapper.orderStatis(notificationNo);
        logger.debug("发票核对,订单商品统计="+ordStatis);
        logger.debug("发票核对,发票商品明细统计="+ivStatis);
        // The two null filters load every item line of the notification. collectSameOrderSamps
        // later empties this list as it consumes it.
        List<PayItemInfo> sampsInOrders = payItemInfoMapper.selectByNotifNoAndOrderId(notificationNo, null, null);
        logger.debug("发票核对,通知单内商品明细数量="+sampsInOrders.size()+",通知单号="+notificationNo);
        if (sampsInOrders.size() == 0) {
            logger.error("发票核对失败,找不到开票通知单对应的订单及其商品明细,通知单号="+notificationNo);
            throw new BusinessException("0001", "未找到通知对应的订单及其商品明细");
        }
        BusiInvoiceVerifyRspBO resp = new BusiInvoiceVerifyRspBO();
        resp.setNotificationNo(notificationNo);
        resp.setSignMode(busiInvoiceVerifyReqBO.getSignMode());
        resp.setOrderCount(ordStatis.getGrpCount());
        resp.setOrderAmount(ordStatis.getTotAmt());
        resp.setOrderUntaxAmt(ordStatis.getTotUntaxAmt());
        resp.setOrderTaxAmt(ordStatis.getTotTaxAmt());
        resp.setInvoiceAmount(ivStatis.getTotAmt());
        resp.setInvoiceCount(ivStatis.getGrpCount());
        resp.setInvoiceTaxAmt(ivStatis.getTotTaxAmt());
        resp.setInvoiceUntaxAmt(ivStatis.getTotUntaxAmt());
        resp.setVerifyPersonId(busiInvoiceVerifyReqBO.getUserId());

        // The mode check here sees the value possibly rewritten to 2 above, so only a mode 1
        // request on an invoiced notification reaches the signing branch.
        verify(busiInvoiceVerifyReqBO, resp, bill, invoices, sampsInOrders, busiInvoiceVerifyReqBO.getSignMode() == 1);

        // After a successful sign, the filled response is replaced by a fresh empty one, so mode 1
        // callers get back only an empty object.
        if (busiInvoiceVerifyReqBO.getSignMode() == 1) {
            resp = new BusiInvoiceVerifyRspBO();
        }
        return resp;
    }

    /**
     * 执行发票核对, 核对结果存放至resp
     * @param req 核对请求参数
     * @param resp 核对结果返回
     * @param bill 通知单数据
     * @param invoices 通知单关联的发票信息
     * @param sampsInOrders 通知单关联的订单商品明细
     * @param forSigned true-签收，false-只核对返回结果
     */
    private void verify(BusiInvoiceVerifyReqBO req, BusiInvoiceVerifyRspBO resp, BillNotificationInfo bill, List<PayInvoiceInfo> invoices
            , List<PayItemInfo> sampsInOrders, boolean forSigned) {
        // Only the first invoice takes part in the field comparison, and it may be changed in
        // memory by the backfill below.
        PayInvoiceInfo invoice = invoices.get(0);
        resp.setSummaries(new ArrayList<MatchingResult>());
        resp.setDetails(new ArrayList<InvoiceVeriySamp>());
        // The result starts at 1 and is lowered to 0 by any mismatching summary or detail pair.
        // Nothing raises it back.
        resp.setVerifyResult(1); // 默认核对成功
        if (bill.getSupplierNo() != null && bill.getSupplierNo() == 1) {
            // 供应商编号为1时,发票上缺失的纳税人信息以通知单上的信息补齐
            invoice.setName(StringUtils.hasText(invoice.getName()) ? invoice.getName() : bill.getInvoceName());
            // Each blank invoice field takes the notification's value, so that field then compares
            // equal. For example, an empty tax number becomes the bill's tax number and its
            // summary matches.
            invoice.setTaxNo(StringUtils.hasText(invoice.getTaxNo()) ? invoice.getTaxNo() : bill.getTaxNo());
            invoice.setAddress(StringUtils.hasText(invoice.getAddress()) ? invoice.getAddress() : bill.getAddr());
            invoice.setPhone(StringUtils.hasText(invoice.getPhone()) ? invoice.getPhone() : bill.getPhone());
            invoice.setBankName(StringUtils.hasText(invoice.getBankName()) ? invoice.getBankName() : bill.getBankName());
            invoice.setBankAcNo(StringUtils.hasText(invoice.getBankAcNo()) ? invoice.getBankAcNo() : bill.getBankAccNo());
        }

        // The order of these nine summaries matters: the signing check below reads indexes 0 to 5
        // as the six taxpayer fields, while the three amount summaries are covered by separate
        // checks.
        resp.getSummaries().add(new MatchingResult().compare("名称", bill.getInvoceName(), invoice.getName()));
        resp.getSummaries().add(new MatchingResult().compare("纳税人识别号", bill.getTaxNo(), invoice.getTaxNo()));
        resp.getSummaries().add(new MatchingResult().compare("地址", bill.getAddr(), invoice.getAddress()));
        resp.getSummaries().add(new MatchingResult().compare("电话", bill.getPhone(), invoice.getPhone()));
        resp.getSummaries().add(new MatchingResult().compare("开户行", bill.getBankName(), invoice.getBankName()));
        resp.getSummaries().add(new MatchingResult().compare("账户", bill.getBankAccNo(), invoice.getBankAcNo()));
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(含税)", resp.getOrderAmount(), resp.getInvoiceAmount()));
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(不含税)", resp.getOrderUntaxAmt(), resp.getInvoiceUntaxAmt()));
        resp.getSummaries().add(new MatchingResult().compare("税额", resp.getOrderTaxAmt(), resp.getInvoiceTaxAmt()));

        // One unmatched summary is enough to mark the whole check failed, so the loop stops at the
        // first one.
        for (MatchingResult result : resp.getSummaries()) {
            if (Integer.valueOf(0).equals(result.getMatched())) {
                resp.setVerifyResult(0);
                break;
            }
        }

        List<PayInvoiceDetailVO> payInvoiceDetailVOs = payInvoiceInfoMapper.selectJoinDetail(invoice);
        // This list is filled only for the three sources below. For any other source it stays
        // empty, so only order rows are paired and the later adjustment falls back to even
        // spreading.
        List<Map<String, Object>> invoiceDetails = new ArrayList<Map<String, Object>>();
        // 来源为ELECTRIC_AREA、CONSULT_PRICE、COAL_AREA时，将同一订单商品的发票明细合并成一笔统计
        if(OrderSource.ELECTRIC_AREA.getCode().equals(bill.getSource())||
                OrderSource.CONSULT_PRICE.getCode().equals(bill.getSource()) ||
                OrderSource.COAL_AREA.getCode().equals(bill.getSource())){
            // Rows are merged by order id and item number. The first row with a key goes into the
            // new list, and later rows with that key are added onto it. For example, two rows for
            // order 5 item 1 on invoices A (qty 2, amount 10) and B (qty 3, amount 15) become one
            // row "A,B" with qty 5 and amount 25.
            List<PayInvoiceDetailVO> payInvoiceDetailVOs2 = new ArrayList<PayInvoiceDetailVO>();
            for(PayInvoiceDetailVO vo : payInvoiceDetailVOs){
                boolean matchFlag = false;
                for(PayInvoiceDetailVO vo2 : payInvoiceDetailVOs2){
                    if(vo2.getOrderId().equals(vo.getOrderId()) && vo2.getItemNo().equals(vo.getItemNo())){
                        matchFlag = true;
                        String invoiceNo = vo2.getInvoiceNo();
                        //订单商品下的发票号相同时，忽略合并
                        if(!invoiceNo.contains(vo.getInvoiceNo())){
                            invoiceNo += ","+vo.getInvoiceNo();
                        }
                        vo2.setInvoiceNo(invoiceNo);

                        //合并订单商品明细的数量、金额
                        vo2.setQuantity(vo2.getQuantity().add(vo.getQuantity()));
                        vo2.setTaxAmt(vo2.getTaxAmt().add(vo.getTaxAmt()));
                        vo2.setUntaxAmt(vo2.getUntaxAmt().add(vo.getUntaxAmt()));
                        vo2.setAmount(vo2.getAmount().add(vo.getAmount()));
                    }
                }
                if(!matchFlag){
                    payInvoiceDetailVOs2.add(vo);
                }
            }
            //遍历经过合并之后的发票明细
            for(PayInvoiceDetailVO vo2 : payInvoiceDetailVOs2){
                Map<String, Object> invoiceDetail;
                try {
                    // Rows are passed on as maps. collectSameOrderSamps copies each map back into
                    // a PayInvoiceDetail before comparing.
                    invoiceDetail = BeanUtils.bean2Map(vo2);
                } catch (Exception e) {
                    logger.error("bean转换为map发生异常。对象="+vo2);
                    throw new BusinessException("RSP_CODE_PARAM_ERROR", "系统异常");
                }
                invoiceDetails.add(invoiceDetail);
            }
        }
        // The count is taken before the loop empties the list, and it later decides which
        // adjustment method runs.
        int invoiceDetailCount = invoiceDetails.size();
        // 按单明细逐个同步校对
        while (invoiceDetails.size() != 0 || sampsInOrders.size() != 0) {
            collectSameOrderSamps(resp, invoiceDetails, sampsInOrders);
        }
        // This is the order total with tax minus the invoice total with tax. When signing it must
        // be exactly zero.
        BigDecimal amtDif = resp.getOrderAmount().subtract(resp.getInvoiceAmount());

        if (forSigned) {
            // Signing needs a positive untaxed total, and untaxed plus tax must equal the invoice
            // amount exactly. For example, 100 + 13 against 113 passes, while 100 + 13 against 112
            // is rejected.
            if (resp.getInvoiceUntaxAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException("18000", "发票的不含税金额为零,不可以签收");
            }
            if (resp.getInvoiceUntaxAmt().add(resp.getInvoiceTaxAmt()).compareTo(resp.getInvoiceAmount()) != 0) {
                throw new BusinessException("18000", "发票的不含税金额+税额总和不等于发票金额,不可以签收");
            }
            if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
                throw new BusinessException("18000", "通知单内的订单总金额与发票的总金额不一致,相差 "+ amtDif  + ",不可以签收");
            }
            // Indexes 0 to 5 are the taxpayer-field summaries built above. Any unmatched one
            // blocks signing and its item name goes into the message.
            for (int j = 0; j < 6; ++j) {
                MatchingResult r = resp.getSummaries().get(j);
                if (0 == r.getMatched()) {
                    throw new BusinessException("18000", r.getItemName() + "不一致,不可以签收");
                }
            }
        }

        // 若不含税总金额不一致，进行不含税价调整
        amtDif = resp.getInvoiceUntaxAmt().subtract(resp.getOrderUntaxAmt());
        if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
            // Without invoice detail rows the difference is spread across the order rows. With
            // detail rows, each paired invoice row's untaxed amount is taken directly.
            if (invoiceDetailCount == 0) {
                adjustUnTaxAmount(resp, amtDif);
            } else {
                // 此处为有发票明细的情况,以发票明细的不含税金额覆盖子明细表内的不含税价金额
                adjustUnTaxAmountWithInvoice(resp);
            }
        }

        // 如果需要签收，则更新状态、生成应付单和入库单并进行入库记账
        if (forSigned) {

            // Purchase order status changes only for the ELECTRIC_MARKET source. Item line status
            // is updated for every source.
            if(bill.getSource().equals(OrderSource.ELECTRIC_MARKET.getCode())) {
                updateOrderStatus(resp);
            }
            // 将调整后的商品明细金额，状态更改为03
            updateSampStatusAndUnTaxAmt(resp);

            // 生成应付需求单
            logger.debug("准备产生应付款单,通知单号="+bill.getNotificationNo());
            // The write-off amount is the first payable detail's needAgainstAmt, or zero when no
            // payable detail is returned.
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            List<PayableDetailPO> payLs = payableService.createPayableBill(bill.getNotificationNo());
            if (payLs.size() > 0) {
                writeOffAmt = payLs.get(0).getNeedAgainstAmt();
            }

            // 准备产生入库单
            logger.debug("准备产生入库单号,通知单号="+bill.getNotificationNo());
            String sourceType = "2";
            String entryNo = createEntryInfoService.createEntryInfo(req, bill.getNotificationNo(), Integer.valueOf(sourceType), writeOffAmt);

            logger.debug("准备更新开票通知单的状态为已收票(03),通知单号="+bill.getNotificationNo());
            // A fresh object with only the key and the changed fields is used, so the selective
            // update leaves the other notification columns untouched.
            BillNotificationInfo forUpdate = new BillNotificationInfo();
            forUpdate.setNotificationNo(bill.getNotificationNo());
            forUpdate.setInvoiceStatus(NotificationInvoiceStatus.RECEIVED.getCode());
            forUpdate.setVerifyPersonId(resp.getVerifyPersonId());
            forUpdate.setSignDate(new Date());

            billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);

            logger.debug("准备更新发票的状态为已核对(03),通知单号="+bill.getNotificationNo());
            // The status is updated by notification number, so every invoice of the notification
            // is marked, not only the first one compared.
            PayInvoiceInfo updInvoice = new PayInvoiceInfo();
            updInvoice.setNotificationNo(bill.getNotificationNo());
            updInvoice.setInvoiceStatus("03");
            payInvoiceInfoMapper.updateInvoiceStatus(updInvoice);

            logger.debug("准备进行入库记账,入库单号="+entryNo+",应付金额="+resp.getInvoiceAmount()+",应税金额="+resp.getInvoiceTaxAmt());
            // Stock-in accounting posts the untaxed amount and the tax, in that order, under the
            // entry number just created and the accounting source mapped from the notification's
            // source.
            AccountantEngineReqBO accBo = new AccountantEngineReqBO();
            accBo.setBusinessType(BusinessType.STOCK_IN.getCode());
            String targetSource = sourceMappingService.queryAccountingTargetSource(bill.getSource());
            accBo.setSource(targetSource);
            accBo.setOperUnit(bill.getOperNo());
            accBo.setServiceNo(entryNo);
            accBo.setRemark("发票签收入库记账");
            accBo.setAmounts(Arrays.asList(resp.getInvoiceUntaxAmt(),resp.getInvoiceTaxAmt()));
            accountantEngineService.executeAccountantEngine(accBo);
            logger.debug("开票通知单涉及的发票签收完毕,通知单号="+bill.getNotificationNo());
        }
    }

    /**
     * 将订单商品明细的通知单号,订单号,商品项编号,sku相同商品记录收集起来
     * 
     * @param resp 输入并输出, 校对结果
     * @param invoices 输入并输出, 要校对的发票商品明细
     * @param sampsInOrders 输入并输出, 要校对的订单商品明细
     */
    private void collectSameOrderSamps(BusiInvoiceVerifyRspBO resp, List<Map<String, Object>> invoices
            , List<PayItemInfo> sampsInOrders) {
        // Runs in two phases. First it moves the leading rows that share one order id out of both
        // input lists. Then it pairs them by inspection id, sku and item number, and adds one
        // InvoiceVeriySamp per order row, plus one per leftover invoice row, to the response.
        List<PayItemInfo> orders = new ArrayList<PayItemInfo>();
        List<PayInvoiceDetail> ivDetails = new ArrayList<PayInvoiceDetail>();
        PayItemInfo order = null;
        PayInvoiceDetail detail = null;
        boolean orderOut = true;
        boolean ivOut = true;
        // The order id comes from the first remaining order row, or from the first invoice row
        // once the order rows are used up.
        Long ordNo = null;
        if (sampsInOrders.size() > 0) {
            order = sampsInOrders.get(0);
            ordNo = order.getOrderId();
            orderOut = false;
        }
        if (invoices.size() > 0) {
            if (ordNo == null) {
                detail = MapToBean.copy(invoices.get(0), new PayInvoiceDetail());
                ordNo = detail.getOrderId();
            }
            ivOut = false;
        }
        // 从当前的商品行开始，收集统一订单号下的明细
        while (!orderOut || !ivOut) {
            // 收集订单明细，是该订单下，则移到orders中
            if (!orderOut) {
                order = sampsInOrders.get(0);
                if (ordNo.equals(order.getOrderId())) {
                    if (order.getAmount() == null || order.getUntaxAmt() == null) {
                        logger.error("发票核对,订单["+ordNo+"]内商品的含税金额和不含税金额数据异常,amount="+order.getAmount()+",UntaxAmt="+order.getUntaxAmt());
                        throw new BusinessException("18000", "订单"+ordNo+"的商品的含税金额或不含税金额数据异常");
                    }
                    orders.add(order);
                    //优化删除第一个对象
                    sampsInOrders.remove(0);
                    if (sampsInOrders.size() == 0) {
                        orderOut = true;
                    }
                } else {
                    orderOut = true;
                }
            }
            // 收集发票明细，是该订单下，则移到details中
            if (!ivOut) {
                detail = MapToBean.copy(invoices.get(0), new PayInvoiceDetail());
                if (ordNo.equals(detail.getOrderId())) {
                    if (detail.getAmount() == null || detail.getUntaxAmt() == null) {
                        logger.error("发票核对,发票明细内商品[订单号:"+ordNo+"]的含税金额和不含税金额数据异常,amount="
                                        + detail.getAmount() + ",UntaxAmt=" + detail.getUntaxAmt());
                        throw new BusinessException(
                                "18000", "发票明细的订单"+ordNo+"的商品的含税金额或不含税金额数据异常");
                    }
                    ivDetails.add(detail);
                    //优化删除第一个对象
                    invoices.remove(0);
                    if (invoices.size() == 0) {
                        ivOut = true;
                    }
                } else {
                    ivOut = true;
                }
            }
        }

        logger.debug("发票比对,本次涉及订单号="+ordNo+",订单明细数="+orders.size()+",发票明细数="+ivDetails.size()
                +",通知单="+resp.getNotificationNo());

        // 逐项比较,生成单条明细核对结果
        int j = 0;
        boolean equiped = false;
        InvoiceVeriySamp ordIvs = null;
        InvoiceVeriySamp ivIvs = null;
        while (true) {
            // Each pass removes one order row, or one invoice row when no order rows remain, so
            // the loop ends once both collected lists are empty.
            int ordersCnt = orders.size();
            int detailsCnt = ivDetails.size();
            if (ordersCnt == 0 && detailsCnt == 0) {
                break;
            }
            // When orders remain and no detail matches, j ends equal to detailsCnt and the invoice
            // side of the pair is left empty.
            j = 0;
            if (ordersCnt > 0) {
                order = orders.get(0);
                equiped = false;
                for (; j < detailsCnt; j++) {
                    detail = ivDetails.get(j);
                    // 校对验收单号、sku、商品行号是否一致，一致则核对两者金额
                    Long ordSkuId = order.getSkuId();
                    Long ivskuId = detail.getSkuId();
                    Long ordItemNo = order.getItemNo();
                    Long ivItemNo = detail.getItemNo();
                    Long ordInspId = order.getInspectionId();
                    Long ivInspId = detail.getInspectionId();
                    // All three keys must agree. The sku and item number of the order row must
                    // also be non-null, so rows missing either never pair.
                    if ( ordInspId.equals(ivInspId)
                            && ordSkuId != null && ordSkuId.equals(ivskuId)
                            && ordItemNo != null && ordItemNo.equals(ivItemNo)) {
                        equiped = true;
                    }

                    if (equiped) {
                        break;
                    }
                }
            } else {
                // With no order rows left, unpaired invoice rows are emitted one at a time from
                // the front, using j = 0.
                detail = ivDetails.get(j);
            }

            // 生成新的明细项
            ordIvs = new InvoiceVeriySamp();
            ivIvs = new InvoiceVeriySamp();
            ivIvs.setMatching(0);
            ordIvs.setJoiner(ivIvs);
            resp.getDetails().add(ordIvs);

            ordIvs.setOrderId(ordNo+"");
            // 生成订单项的显示信息
            if (ordersCnt > 0) {
                // Properties with the same names are copied from the order row first, and the
                // fields whose names differ are then set by hand.
                org.springframework.beans.BeanUtils.copyProperties(order, ordIvs);
                ordIvs.setPriceIntax(order.getPurchaseUnitPrice());
                ordIvs.setPurchaseOrderCode(order.getPurchaseOrderCode());
                ordIvs.setQuantity(order.getQuantity() == null ? "" : order.getQuantity().stripTrailingZeros().toPlainString());
                ordIvs.setMatching(0);
                ivIvs.setPurchaseOrderCode(order.getPurchaseOrderCode());
                if (equiped) {
                    // 根据核对金额，判断是否生成不含税价调整值
                    if (order.getAmount().equals(detail.getAmount()) && order.getUntaxAmt().equals(detail.getUntaxAmt())) {
                        ordIvs.setMatching(1); // 金额一致则核对成功
                    } else {
                        // On an amount mismatch, the invoice's untaxed amount becomes the
                        // adjustment that is later written to the item line.
                        ordIvs.setUntaxAmtAdjust(detail.getUntaxAmt());
                    }
                }
                orders.remove(0);
            }

            // 生成发票项的显示信息
            if (detailsCnt > 0 && (equiped || ordersCnt == 0)) {
                org.springframework.beans.BeanUtils.copyProperties(detail, ivIvs);
                ivIvs.setOrderId(detail.getOrderId()+"");
                ivIvs.setUnitName(detail.getItemUnit());
                ivIvs.setQuantity(detail.getQuantity().stripTrailingZeros().toPlainString());
                ivIvs.setPriceUntax(detail.getAmount());
                ivIvs.setMatching(0);
                if (equiped) {
                    ivIvs.setMatching(ordIvs.getMatching());
                }
                // j indexes the matched row, or 0 when no order rows are left, so the row removed
                // is the one just shown.
                ivDetails.remove(j);
            }

            if (Integer.valueOf(0).equals(ordIvs.getMatching())) {
                resp.setVerifyResult(0); // 明细中的任意一条不成功，则结果为不成功
            }
        }
    }

    private void updateOrderStatus(BusiInvoiceVerifyRspBO resp) {
        // All purchase orders of the notification are set to the received-bill status, and the
        // number of rows updated is only logged.
        PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
        payOrderUpd.setNotificationNo(resp.getNotificationNo());
        payOrderUpd.setOrderStatus(OrderStatus.RECEIVE_BILL.getCode());
        int cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
        logger.debug("更新采购订单状态为已收票(03),开票通知单号="+resp.getNotificationNo()+",数量="+cnt);
    }

    /**
     * 在无发票明细的情况下,以订单项为基准,由不含税价作为初始值,然后依次往下平均分摊差额
     *
     * @param resp
     *            输入并输出,校对结果
     * @param difAmt
     *            输入,金额差,可为负数
     */
    private void adjustUnTaxAmount(BusiInvoiceVerifyRspBO resp, BigDecimal difAmt) {


        // 还有金额差异，进行平均分摊到每个行状态中
        int cnt = resp.getDetails().size();
        // The divide uses rounding mode 4, half-up, at the scale of difAmt, and each step adds
        // 0.01. For example, a difference of -0.30 over three rows gives steps of 0.11, 0.11, then
        // a capped 0.08, taken off the untaxed amounts, for 0.30 in total.
        boolean orderAmtIsMore = difAmt.compareTo(BigDecimal.ZERO) < 0;
        difAmt = difAmt.abs();
        BigDecimal avgAmt = difAmt.divide(new BigDecimal(""+cnt),4);
        avgAmt = avgAmt.add(new BigDecimal("0.01"));
        logger.debug("订单明细不含税价调整,记录数="+cnt+",需调整总金额="+difAmt+",每笔调整="+avgAmt+",开票通知单="+resp.getNotificationNo());
        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp ordSamp = resp.getDetails().get(i);
            // Rows with no amount, which come only from invoice details, are skipped and take no
            // share of the difference.
            if (ordSamp.getAmount() != null) {
                // An adjustment already set from an amount mismatch is the starting point.
                // Otherwise the row's own untaxed amount is used.
                BigDecimal amt = ordSamp.getUntaxAmtAdjust();
                if (amt == null) {
                    amt = ordSamp.getUntaxAmt();
                }
                if (orderAmtIsMore) {
                    amt = amt.subtract(avgAmt);
                } else {
                    amt = amt.add(avgAmt);
                }
                ordSamp.setUntaxAmtAdjust(amt);
                difAmt = difAmt.subtract(avgAmt);
                // Capping the last step at what remains makes the total spread equal the
                // difference exactly, and the loop stops once it reaches zero.
                if (difAmt.compareTo(avgAmt) < 0) {
                    avgAmt = difAmt;
                }
                if (difAmt.compareTo(BigDecimal.ZERO) == 0) {
                    break;
                }
            }
        }
    }

    /**
     * 发票明细与订单商品匹配时候的不含税价格调整 <br>
     * @param resp
     *            输入并输出,校对结果
     */ 
    private void adjustUnTaxAmountWithInvoice(BusiInvoiceVerifyRspBO resp) {
        // Each order row's adjustment is overwritten with the untaxed amount of its invoice side.
        // Every row built by collectSameOrderSamps has a joiner.
        int cnt = resp.getDetails().size();
        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp ordSamp = resp.getDetails().get(i);
            InvoiceVeriySamp ivDetail = ordSamp.getJoiner();
            if (ivDetail != null) {
                ordSamp.setUntaxAmtAdjust(ivDetail.getUntaxAmt());
                // 若发票中的税率有数据的情况下，则获取使用发票上的税率
                if (ivDetail.getTaxRate() != null && ivDetail.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                    ordSamp.setTaxRate(ivDetail.getTaxRate());
                }
            }
        }
    }

    /**
     * 将调整金额后的商品明细金额,状态更改为03
     * 
     * @param resp 校对结果
     */
    private void updateSampStatusAndUnTaxAmt(BusiInvoiceVerifyRspBO resp) {
        int cnt = resp.getDetails().size();
        // One update object is reused, so its amount and rate fields are reset each pass to stop a
        // previous row's values leaking into a selective update.
        PayItemInfo forUpdate = new PayItemInfo();
        int updcnt = 0;
        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp samp = resp.getDetails().get(i);
            // seq或amount为空的属于无明细项,直接跳过
            if (samp.getSeq() == null || samp.getAmount() == null) {
                continue;
            }
            forUpdate.setSeq(samp.getSeq());
            forUpdate.setTaxAmt(null);
            forUpdate.setUntaxAmt(null);
            forUpdate.setTaxRate(null);
            if (samp.getUntaxAmtAdjust() != null) {
                // 若是调整后并且税率不为空的话，就要按调整后的情况更新税率
                if(samp.getTaxRate() != null) {
                    forUpdate.setTaxRate(samp.getTaxRate());
                }
                forUpdate.setUntaxAmt(samp.getUntaxAmtAdjust());
                // Tax is recomputed as the row amount minus the adjusted untaxed amount. For
                // example, 113 minus 100.05 gives 12.95.
                forUpdate.setTaxAmt(samp.getAmount().subtract(samp.getUntaxAmtAdjust()));
            }
            // Every remaining row gets the received-bill status, even when its amounts were not
            // adjusted.
            forUpdate.setItemStatus(com.zenronix.fsc.settle.enums.OrderStatus.RECEIVE_BILL.getCode());
            logger.debug("发票签收,商品不含税金额及税额调整,seq="+samp.getSeq()+",新不含税额="+forUpdate.getUntaxAmt()+",税额="+forUpdate.getTaxAmt());
            payItemInfoMapper.updateByPrimaryKeySelective(forUpdate);
            ++updcnt;
        }

        logger.debug("发票核对,签收并自动调整状态、不含税金额,涉及记录数="+updcnt);
    }
}
