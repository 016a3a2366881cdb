/*
 * Receives the invoicing callback over HTTP, checks it, and records the issued invoice against the
 * settlement order it belongs to. dealBillTaxReturnInvoice runs the validator and then
 * createDigitalElectricity. That method finds the order, builds one invoice record from the stored
 * invoice header and the callback's detail lines, and may copy the PDF, OFD and XML files into
 * file storage. It then hands everything to the invoice-upload business service. When that service
 * reports the order finished, the order is pushed to financial sharing: by direct call for monthly
 * service fees, otherwise by message queue together with an in-app and email notice. The order,
 * mail and invoice search indexes are then resynced. The request object is changed along the way:
 * upload replaces its file URLs before the same object is serialized into the push requests, so
 * those requests carry the stored file addresses.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceDetailBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoiceCallBackSourceInfoBO;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadCrcExtBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.FileUpLoad;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxListDetailEntityQueryBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService"})
public class FscBillTaxDeaInvoiceAbilityServiceImpl implements FscBillTaxDeaInvoiceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillTaxDeaInvoiceAbilityServiceImpl.class);
    // Tested with equals("on") before each attachment copy, so any other value, including "ON" or
    // "true", keeps the callback's own file URLs unchanged. It defaults to on when the property is
    // absent.
    @Value("${changeSwitch:on}")
    private String changeSwitch;
    // Text that upload replaces with afterChangeUrl in every incoming file URL. String.replace
    // swaps every literal occurrence, not only a leading prefix. No default is given, so the
    // property must resolve for the bean to be created.
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    // Serves two roles: it is the replacement text in upload and the only origin isAllowedHost
    // accepts. If it is not a well-formed URL, isAllowedHost returns false and every file copy
    // fails with code 8888.
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;
    @Autowired
    private FileUpLoad fileUpLoad;
    @Autowired
    private FscBillInvoiceUploadCrcExtBusiService fscBillInvoiceUploadCrcExtBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    // Direct push services. createNormal calls the stock and sale ones, and both paths call the
    // fee-service one for monthly service fee orders.
    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;
    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;
    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;
    @Value("${secondOrgId.xh}")
    private Long SECONDORGID_XH;
    @Value("${TYPE_SWITCH:true}")
    private Boolean TYPE_SWITCH;

    // Used by sendMessage to turn the receiver's member id into a registration email; with no
    // email the notice is skipped.
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    // Receives the single-message request that sendMessage builds.
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    //==========================mq推送开票信息========================
    @Resource(name = "fscSendStockOrderAtomProducer")
    private ProxyMessageProducer fscSendStockOrderAtomProducer;

    // The topic and tag pairs choose where the stock-order and sale-order queue messages go; the
    // defaults apply only when the properties are missing.
    @Value("${SEND_STOCK_ORDER_ATOM_TOPIC:RSEND_STOCK_ORDER_ATOM_TOPIC}")
    private String SEND_STOCK_ORDER_ATOM_TOPIC;

    @Value("${SEND_STOCK_ORDER_ATOM_TAG:SEND_STOCK_ORDER_ATOM_TAG}")
    private String SEND_STOCK_ORDER_ATOM_TAG;

    @Resource(name = "fscSendSaleOrderAtomProducer")
    private ProxyMessageProducer fscSendSaleOrderAtomProducer;

    @Value("${SEND_SALE_ORDER_ATOM_TOPIC:RSEND_SALE_ORDER_ATOM_TOPIC}")
    private String SEND_SALE_ORDER_ATOM_TOPIC;

    @Value("${SEND_SALE_ORDER_ATOM_TAG:SEND_SALE_ORDER_ATOM_TAG}")
    private String SEND_SALE_ORDER_ATOM_TAG;

    // Validation runs in digital mode (true), so oldOrderNo and each detail's sourceInfoList are
    // not required. Any FscBusinessException or runtime exception from either step reaches the
    // caller unchanged, and only a run that gets through both returns the success response.
    @Override
    @PostMapping("dealBillTaxReturnInvoice")
    public FscBillTaxDealInvoiceAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceAbilityReqBO reqBO) {

        // The whole request is logged as JSON before validation, so rejected callbacks can still
        // be traced.
        log.info("蓝海税控开票回调入参："+ JSON.toJSONString(reqBO));
        //参数校验
        val(reqBO,true);
        //数电发票
        createDigitalElectricity(reqBO);
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillTaxDealInvoiceAbilityRspBO.class);
    }

    //入参校验
    private void val(FscBillTaxDealInvoiceAbilityReqBO reqBO,Boolean digitalElectricity) {

        //TaxNo
        if(StringUtils.isEmpty(reqBO.getTaxNo())) {
            // Checks stop at the first failure, each throwing code 191000 that names one field.
            // taxNo uses StringUtils.isEmpty, so an empty string fails too, while most other
            // fields are only null-checked and accept "".
            throw new FscBusinessException("191000","入参[taxNo]为空");
        }

        //OldOrderNo
        if(null == reqBO.getOldOrderNo() && ! digitalElectricity){
            // oldOrderNo is required only when digitalElectricity is false; the callback entry
            // passes true, so this check never fires there.
            throw new FscBusinessException("191000","入参[oldOrderNo]为空");
        }

        //orderNo
        if(null == reqBO.getOrderNo()){
            throw new FscBusinessException("191000","入参[orderNo]为空");
        }

        //InvoiceDate
        if(null == reqBO.getInvoiceDate()) {
            throw new FscBusinessException("191000","入参[invoiceDate]为空");
        }

        //InvoiceCode
        if(null == reqBO.getInvoiceCode()){
            throw new FscBusinessException("191000","入参[invoiceCode]为空");
        }

        //InvoiceNum
        if(null == reqBO.getInvoiceNum()){
            throw new FscBusinessException("191000","入参[invoiceNum]为空");
        }

        //getInvoiceDetail
        if(null == reqBO.getInvoiceDetail() || reqBO.getInvoiceDetail().size() == 0 ){
            // A null or empty detail list fails. Otherwise every line is checked in turn, and the
            // first bad line stops the loop. amount must be non-empty text. tax, itemNum,
            // itemPrice and taxRate, which are also parsed with new BigDecimal later, are only
            // null-checked. An empty or non-numeric value in them passes here and throws
            // NumberFormatException during processing instead.
            throw new FscBusinessException("191000","入参[invoiceDetail]为空");
        }else{
            List<FscBillTaxDealInvoiceDetailBO> detail = reqBO.getInvoiceDetail();
            for (FscBillTaxDealInvoiceDetailBO fscBillTaxDealInvoiceDetailBO : detail) {
                if(StringUtils.isEmpty(fscBillTaxDealInvoiceDetailBO.getAmount())){
                    throw new FscBusinessException("191000","入参[invoiceDetail]amount");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getItemName()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的itemName为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getItemNum()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的itemNum为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getItemPrice()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的itemPrice为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getItemTaxCode()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的itemTaxCode为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getItemUnit()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的itemUnit为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getTax()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的tax为空");
                }
                if(null == fscBillTaxDealInvoiceDetailBO.getTaxRate()){
                    throw new FscBusinessException("191000","入参[invoiceDetail]中的taxRate为空");
                }
                // Source-row checks apply only in non-digital mode. Only the first entry of
                // sourceInfoList is inspected for a rowId, matching createNormal, which reads
                // get(0) alone.
                if (!digitalElectricity) {
                    if(CollectionUtils.isEmpty(fscBillTaxDealInvoiceDetailBO.getSourceInfoList())){
                        throw new FscBusinessException("191000","入参[invoiceDetail]中的tax为空");
                    }else{
                        if(null == fscBillTaxDealInvoiceDetailBO.getSourceInfoList().get(0).getRowId()){
                            throw new FscBusinessException("191000","入参[invoiceDetail]中的sourceInfoList的RowId为空");
                        }
                    }
                }
            }

        }

    }

    /**
     * 开票成功后同步结算单、邮寄单和开票列表es
     */
    private void sendMq(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        //======================结算单列表查询es服务调用==========================
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Three index syncs run in sequence with the same order id and tenant: settlement order
        // list, mail list, invoice list. The calls are direct, so an exception from one skips the
        // rest and reaches the callback caller after the invoice has already been saved.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscBillMailListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);


        //======================开票列表查询es服务调用==========================
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    // Parses afterChangeUrl on every call and compares protocol and host case-insensitively, plus
    // the effective port. A missing port is replaced by the scheme default: an https URL with no
    // port and one with port 443 on the same host both give 443 and match. http and https never
    // match, even on the same host.
    private boolean isAllowedHost(URL urlBean) {
        try {
            URL allowed = new URL(afterChangeUrl);
            int allowedPort = allowed.getPort() == -1 ? allowed.getDefaultPort() : allowed.getPort();
            int port = urlBean.getPort() == -1 ? urlBean.getDefaultPort() : urlBean.getPort();
            return allowed.getProtocol().equalsIgnoreCase(urlBean.getProtocol())
                    && allowed.getHost().equalsIgnoreCase(urlBean.getHost())
                    && allowedPort == port;
        } catch (MalformedURLException e) {
            // Also reached when afterChangeUrl itself cannot be parsed, which blocks every
            // download.
            return false;
        }
    }

    /**
     * 文件服务器上传
     */
    private String upload(String url, String type) {

        //更换访问地址
        url = url.replace(beforeChangeUrl, afterChangeUrl);

        //建立文本流
        URL urlBean = null;
        HttpURLConnection conn = null;
        try {
            // The URL is parsed after the prefix swap, so the host check sees the rewritten
            // address. With beforeChangeUrl set to prefix P and afterChangeUrl to Q, P/f.pdf
            // becomes Q/f.pdf and passes. A URL that never contained P keeps its own host and
            // passes only if that host already equals Q's.
            urlBean = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfUrl解析失败：" + e.getMessage());
        }
        // The check runs before any connection is opened, so a rejected URL causes no network
        // traffic.
        if (!isAllowedHost(urlBean)) {
            throw new FscBusinessException("8888", "税控回调文件地址不在允许范围内");
        }
        try {
            // openConnection does not send the request yet. A ClassCastException for a non-HTTP
            // scheme is also caught here and reported as 8888.
            conn = (HttpURLConnection) urlBean.openConnection();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdf获取连接失败：" + e.getMessage());
        }
        // The connect timeout is three seconds. The request is actually sent by getInputStream,
        // where an HTTP error status surfaces as IOException and is mapped to code 8888.
        conn.setConnectTimeout(3 * 1000);
        conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        //HttpURLConnection#getInputStream获取网络服务端的响应流,其实它的实现是发送请求给服务器
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流转换失败：" + e.getMessage());
        }
        // The whole body is read into memory in 1 KB chunks until read returns -1 at end of
        // stream, so memory use grows with file size.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        try {
            int ch;
            while ((ch = inputStream.read(buff, 0, 1024)) > 0) {
                byteArrayOutputStream.write(buff, 0, ch);
            }
        } catch (Exception e) {
            // On a read failure the buffer is closed and code 8888 is thrown either way. Closing a
            // ByteArrayOutputStream has no effect, so the inner catch is not expected to run.
            e.printStackTrace();
            try {
                byteArrayOutputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
                throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
            }

            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }

        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }
        byte[] b = byteArrayOutputStream.toByteArray();

        // The stored name is "电子发票-" plus the current time in milliseconds, and the extension is
        // built from type: type "pdf" gives ".pdf". The returned URL replaces the caller's URL.
        String fileUrl = fileUpLoad.upload("电子发票-" + System.currentTimeMillis(), b, "." + type);

        log.info("fastdfs返回fileUrl:" + fileUrl);

        return fileUrl;
    }

    /**
     * 蓝电逻辑处理(弃用)
     */
    private void createNormal(FscBillTaxDealInvoiceAbilityReqBO reqBO) {

        // Follows the same steps as createDigitalElectricity, with older inputs. The order is
        // found by oldOrderNo as given. The invoice keeps the invoice code and plain number, and
        // the bill date has no time part. One detail line can map to several rowIds, and only the
        // PDF is attached. The financial-sharing pushes are direct service calls rather than queue
        // messages.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();

        //租户
        fscBillInvoiceUploadBusiReqBO.setSysTenantId(reqBO.getSysTenantId());


        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();

        //获取订单id
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderNo(reqBO.getOldOrderNo());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The order is looked up by number and tenant. The fscOrderId taken from it keys every
        // later query and the final index sync.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        Long fscOrderId = fscOrderPO.getFscOrderId();
        fscOrderIds.add(fscOrderId);

        fscBillInvoiceUploadBusiReqBO.setFscOrderId(fscOrderId);
        // 当前订单的状态
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();

        //获取发票抬头信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        //组装发票抬头信息
        fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
        fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePO.getTaxNo());
        fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
        fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());

        //组装税控返回信息
        fscInvoiceInfoBO.setFscOrderId(fscOrderId);
        fscInvoiceInfoBO.setInvoiceNo(reqBO.getInvoiceNum());  //发票号码
        fscInvoiceInfoBO.setInvoiceCode(reqBO.getInvoiceCode());   //发票代码

        // The bill date keeps only the day: an invoiceDate at 14:30 formats as yyyy-MM-dd and
        // loses the time. SimpleDateFormat uses the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String billDate = sdf.format(reqBO.getInvoiceDate());

        fscInvoiceInfoBO.setBillDate(billDate);  //开票确认日期
        fscInvoiceInfoBO.setInvoiceOutNo(reqBO.getOrderNo());  //数电发票号码即订单号

        // untaxAmt sums amount, taxAmt sums tax, and amt is their total. Lines of (amount 100.00,
        // tax 13.00) and (50.00, 6.50) give untaxAmt 150.00, taxAmt 19.50 and amt 169.50.
        // BigDecimal addition keeps the larger input scale, so nothing is rounded.
        BigDecimal totalsAmount = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);
        for (FscBillTaxDealInvoiceDetailBO fscBillTaxDealInvoiceDetailBO : reqBO.getInvoiceDetail()) {
            taxAmt = taxAmt.add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax()));
            totalsAmount = totalsAmount.add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()));
        }

        fscInvoiceInfoBO.setUntaxAmt(totalsAmount);  //不含税总金额
        fscInvoiceInfoBO.setTaxAmt(taxAmt);  //税额
        fscInvoiceInfoBO.setAmt(totalsAmount.add(taxAmt));  //含税金额

        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());  //发票种类
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());  //发票类型


        //明细信息
        //只有开票立项的明细才有意义，已完成、创建的都没有明细意义
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {

            List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();

            for (FscBillTaxDealInvoiceDetailBO fscBillTaxDealInvoiceDetailBO : reqBO.getInvoiceDetail()) {
                // rowId holds comma-separated settlement item ids, and each item found gets its
                // own invoice item carrying the whole detail line's quantity, price and amounts. A
                // line with rowId "11,12", amount 100 and tax 13 yields two items, each with amt
                // 113. Ids not found for this order and tenant are skipped without error.
                String[] rowIds = fscBillTaxDealInvoiceDetailBO.getSourceInfoList().get(0).getRowId().split(",");
                for (String rowId : rowIds) {
                    //通过rowId查询结算单明细
                    FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                    fscOrderItemPO.setFscOrderId(fscOrderId);
                    fscOrderItemPO.setId(Long.parseLong(rowId));
                    fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
                    fscOrderItemPO = fscOrderItemMapper.getModelBy(fscOrderItemPO);
                    if (ObjectUtil.isEmpty(fscOrderItemPO)) {
                        continue;
                    }

                    InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                    invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                    invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                    invoiceItemBO.setSkuName(fscBillTaxDealInvoiceDetailBO.getItemName());
                    invoiceItemBO.setModel(fscOrderItemPO.getModel());
                    invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                    invoiceItemBO.setUnit(fscBillTaxDealInvoiceDetailBO.getItemUnit());
                    invoiceItemBO.setNum(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getItemNum()));
                    invoiceItemBO.setPrice(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getItemPrice()));
                    //订单明细Id
                    invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());

                    // The item's amt is amount plus tax. The item's tax field receives the tax
                    // rate, while taxAmt receives the tax amount.
                    invoiceItemBO.setAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()).add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax())));
                    invoiceItemBO.setUntaxAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()));
                    invoiceItemBO.setTaxAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax()));
                    invoiceItemBO.setTax(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTaxRate()));
                    invoiceItemBO.setTaxCode(fscBillTaxDealInvoiceDetailBO.getItemTaxCode());

                    invoiceItemBOS.add(invoiceItemBO);
                }
            }

            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
        }


        // The PDF is copied into file storage only when changeSwitch is "on"; otherwise the
        // callback URL is stored as given.
        if (StringUtils.isNotBlank(reqBO.getPdfUrl())) {
            //开关控制是否上传文件服务器
            if (changeSwitch.equals("on")) {
                reqBO.setPdfUrl(upload(reqBO.getPdfUrl(), "pdf"));
            }

            AttachmentBO attachmentBO = new AttachmentBO();
            attachmentBO.setAttachmentUrl(reqBO.getPdfUrl());
            attachmentBO.setAttachmentName("发票附件");

            List<AttachmentBO> attachmentList = new ArrayList<>(1);
            attachmentList.add(attachmentBO);

            fscInvoiceInfoBO.setAttachmentList(attachmentList);
        }


        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);

        //调用开票上传服务
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadCrcExtBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any response code other than "0000" aborts with 191026 and the service's message, before
        // any push or index sync.
        if (!fscBillInvoiceUploadBusiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("191026", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        if (fscBillInvoiceUploadBusiRspBO.getIsFinish()) {
            //查询当前单状态
            FscOrderPO fscOrderPO1 = new FscOrderPO();
            fscOrderPO1.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());
            fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
            // The order is reread so the flow check uses the row as it stands after the save.
            // MONTH_SERVICE_FEE pushes one fee-service order. Every other flow sends the finish
            // notice, then pushes a sale order and a stock order.
            fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
            //判断当前结算单的类型
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO1.getOrderFlow())) {

                //月度服务费-推服务费的结算单
                FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
                // Each push request is made by serializing the whole callback request to JSON and
                // reading it back into the target type, so only same-named fields carry over.
                // fscOrderId is then set explicitly because the callback has no such field to
                // copy.
                fscSendFeeServiceOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());

                log.info("推送数控完成-推送财务共享成交服务费结算单入参:{}", fscSendFeeServiceOrderAtomReqBO);
                FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
                // Push failures are only logged, so the callback still succeeds.
                if (!("0000".equals(fscSendFeeServiceOrderAtomRspBO.getRespCode()))) {
                    log.info("推送财务共享成交服务费结算单失败:{},结算单号：{}", fscBillInvoiceUploadBusiReqBO.getFscOrderId());
                }

            } else {

                //开票成功发提醒
                sendMessage(fscBillInvoiceUploadBusiReqBO.getFscOrderId(), reqBO.getSysTenantId());

                //推送财务共享-推送财务共享销售结算单
                FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);

                fscSendSaleOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());


                log.info("推送数控完成-推送财务共享销售结算单入参:{}", fscSendSaleOrderAtomReqBO);
                FscSendSaleOrderAtomRspBO fscSendSaleOrderAtomRspBO = fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
                if (!("0000".equals(fscSendSaleOrderAtomRspBO.getRespCode()))) {
                    log.info("推送财务共享销售结算单失败:{},结算单号：{}", fscBillInvoiceUploadBusiReqBO.getFscOrderId());
                }


                //推送财务共享-推送财务共享销售出入库单
                FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);

                fscSendStockOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());


                log.info("推送数控完成-推送财务共享销售出入库单入参:{}", fscSendStockOrderAtomReqBO);
                FscSendStockOrderAtomRspBO fscSendStockOrderAtomRspBO = fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
                if (!("0000".equals(fscSendStockOrderAtomRspBO.getRespCode()))) {
                    log.info("推送财务共享销售出入库单失败:{},结算单号：{}", fscBillInvoiceUploadBusiReqBO.getFscOrderId());
                }

            }
        }


        // The list holds only this call's order id, so the syncs run once. They run whether or not
        // the upload reported isFinish.
        for (Long each : fscOrderIds) {
            sendMq(each, reqBO.getSysTenantId(), reqBO.getSysTenantName());
        }
    }

    /**
     * 全电逻辑处理
     */
    private void createDigitalElectricity(FscBillTaxDealInvoiceAbilityReqBO reqBO) {
        // Steps run in a fixed order: resolve the order, build header and totals, build items,
        // copy attachments, save, push, resync. An exception before the save means the invoice
        // service is never called, though files already copied stay in storage.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();

        //租户
        fscBillInvoiceUploadBusiReqBO.setSysTenantId(reqBO.getSysTenantId());


        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();

        //获取订单id
        FscOrderPO fscOrderPO = new FscOrderPO();
        String orderNo = "";
        //获取入参的订单号
        String[] orderStr = reqBO.getOrderNo().split("-");
        // 按"-"拆分，子单号还原为订单号
        if (orderStr.length > 3) {
            // Order numbers split on "-". Four or more parts keep the first three ("A-B-C-7"
            // becomes "A-B-C"). Exactly three are used whole, two keep only the first ("A-1"
            // becomes "A"), and a single part is used as is. String.split drops trailing empty
            // parts, so "A-B-" counts as two parts and becomes "A".
            orderNo = orderStr[0]+"-"+orderStr[1]+"-"+orderStr[2];
        } else if (orderStr.length == 3) {
            orderNo = reqBO.getOrderNo();
        } else if (orderStr.length == 2) {
            orderNo = orderStr[0];
        } else {
            orderNo = reqBO.getOrderNo();
        }
        fscOrderPO.setOrderNo(orderNo);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // A missing order stops processing with 199998 before anything is stored or sent.
        if (null == fscOrderPO) {
            throw new FscBusinessException("199998", "当前库无数据");
        }

        Long fscOrderId = fscOrderPO.getFscOrderId();
        fscOrderIds.add(fscOrderId);

        fscBillInvoiceUploadBusiReqBO.setFscOrderId(fscOrderId);
        // 当前订单的状态
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();

        //获取发票抬头信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        //组装发票抬头信息
        fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
        fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePO.getTaxNo());
        fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
        fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());

        //组装税控返回信息
        fscInvoiceInfoBO.setFscOrderId(fscOrderId);
        // Only the digital invoice number goes into invoiceNo. invoiceCode and invoiceNum, though
        // val requires them, are not copied into the invoice record on this path.
        fscInvoiceInfoBO.setInvoiceNo(reqBO.getDigitalInvoiceNum());

        // This bill date includes the time in yyyy-MM-dd HH:mm:ss form, in the JVM default time
        // zone, whereas createNormal keeps only the day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String billDate = sdf.format(reqBO.getInvoiceDate());

        fscInvoiceInfoBO.setBillDate(billDate);  //开票确认日期
        // invoiceOutNo keeps the full callback order number, including any suffix dropped when
        // looking up the order.
        fscInvoiceInfoBO.setInvoiceOutNo(reqBO.getOrderNo());  //数电发票号码即订单号

        BigDecimal totalsAmount = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);
        // Each tax and amount string is parsed with new BigDecimal, so a non-numeric value throws
        // NumberFormatException and aborts before the save.
        for (FscBillTaxDealInvoiceDetailBO fscBillTaxDealInvoiceDetailBO : reqBO.getInvoiceDetail()) {
            taxAmt = taxAmt.add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax()));
            totalsAmount = totalsAmount.add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()));
        }

        fscInvoiceInfoBO.setUntaxAmt(totalsAmount);  //不含税总金额
        fscInvoiceInfoBO.setTaxAmt(taxAmt);  //税额
        fscInvoiceInfoBO.setAmt(totalsAmount.add(taxAmt));  //含税金额

        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());  //发票种类
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());  //发票类型


        //明细信息
        //只有开票立项的明细才有意义，已完成、创建的都没有明细意义
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {

            List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();

            // There is one item per detail line here: rowId is a single settlement item id parsed
            // with Long.parseLong, so a null or non-numeric rowId throws NumberFormatException.
            // Ids that match no item of this order and tenant are skipped, which can leave the
            // item list shorter than the detail list, or empty.
            for (FscBillTaxDealInvoiceDetailBO fscBillTaxDealInvoiceDetailBO : reqBO.getInvoiceDetail()) {
                //通过rowId查询结算单明细
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(fscOrderId);
                fscOrderItemPO.setId(Long.parseLong(fscBillTaxDealInvoiceDetailBO.getRowId()));
                fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderItemPO = fscOrderItemMapper.getModelBy(fscOrderItemPO);
                if (ObjectUtil.isEmpty(fscOrderItemPO)) {
                    continue;
                }

                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setSkuName(fscBillTaxDealInvoiceDetailBO.getItemName());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setUnit(fscBillTaxDealInvoiceDetailBO.getItemUnit());
                invoiceItemBO.setNum(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getItemNum()));
                invoiceItemBO.setPrice(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getItemPrice()));
                //订单明细Id
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());

                invoiceItemBO.setAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()).add(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax())));
                invoiceItemBO.setUntaxAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getAmount()));
                invoiceItemBO.setTaxAmt(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTax()));
                invoiceItemBO.setTax(new BigDecimal(fscBillTaxDealInvoiceDetailBO.getTaxRate()));
                invoiceItemBO.setTaxCode(fscBillTaxDealInvoiceDetailBO.getItemTaxCode());

                // These two values come from the stored settlement item, not from the callback.
                invoiceItemBO.setXcCategory(fscOrderItemPO.getXcCategory());
                invoiceItemBO.setXcSku(fscOrderItemPO.getXcSku());

                invoiceItemBOS.add(invoiceItemBO);
            }

            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
        }

        // All three files share one list created up front. It is attached only if at least one
        // file was added, so a callback with no file URLs leaves the invoice's attachment list
        // unset.
        List<AttachmentBO> attachmentList = new ArrayList<>(1);
        /**
         * 上传附件
         */
        if (StringUtils.isNotBlank(reqBO.getPdfUrl())) {
            //开关控制是否上传文件服务器
            if (changeSwitch.equals("on")) {
                reqBO.setPdfUrl(upload(reqBO.getPdfUrl(), "pdf"));
            }
            AttachmentBO attachmentBO = new AttachmentBO();
            attachmentBO.setAttachmentUrl(reqBO.getPdfUrl());
            log.info("发票pdf--url:{}", reqBO.getPdfUrl());
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBO.setAttachmentName("发票pdf附件");

            // A URL containing "/null" aborts with 191031. The same test runs for each file type,
            // and when the switch is off it tests the callback URL itself.
            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentList.add(attachmentBO);
        }

        if (StringUtils.isNotBlank(reqBO.getOfdUrl())) {
            //开关控制是否上传文件服务器
            if (changeSwitch.equals("on")) {
                reqBO.setOfdUrl(upload(reqBO.getOfdUrl(), "ofd"));
            }
            AttachmentBO attachmentBO = new AttachmentBO();
            attachmentBO.setAttachmentUrl(reqBO.getOfdUrl());
            log.info("发票ofd--url:{}", reqBO.getOfdUrl());
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.OFD);
            attachmentBO.setAttachmentName("发票ofd附件");

            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentList.add(attachmentBO);
        }

        if (StringUtils.isNotBlank(reqBO.getXmlUrl())) {
            //开关控制是否上传文件服务器
            if (changeSwitch.equals("on")) {
                // The XML file is stored with a ".zip" extension.
                reqBO.setXmlUrl(upload(reqBO.getXmlUrl(), "zip"));
            }
            AttachmentBO attachmentBO = new AttachmentBO();
            attachmentBO.setAttachmentUrl(reqBO.getXmlUrl());
            log.info("发票xml--url:{}", reqBO.getXmlUrl());
            attachmentBO.setAttachmentName("发票xml附件");

            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.XML);
            attachmentList.add(attachmentBO);
        }

        if (!ObjectUtil.isEmpty(attachmentList)) {
            fscInvoiceInfoBO.setAttachmentList(attachmentList);
        }


        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);

        //调用开票上传服务
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadCrcExtBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A non-"0000" response aborts with 191026 before any push or index sync, though copied
        // files remain in storage.
        if (!fscBillInvoiceUploadBusiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("191026", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        if (fscBillInvoiceUploadBusiRspBO.getIsFinish()) {
            //查询当前单状态
            FscOrderPO fscOrderPO1 = new FscOrderPO();
            fscOrderPO1.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());
            fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
            // The row is reread after the save, and the branch only runs when isFinish is true.
            // MONTH_SERVICE_FEE pushes one fee-service order by direct call, whose failure is only
            // logged. Other flows send the notice, then queue sale-order and stock-order messages.
            fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
            //判断当前结算单的类型
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO1.getOrderFlow())) {

                //月度服务费-推服务费的结算单
                FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
                fscSendFeeServiceOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());

                log.info("推送数控完成-推送财务共享成交服务费结算单入参:{}", fscSendFeeServiceOrderAtomReqBO);
                FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
                if (!("0000".equals(fscSendFeeServiceOrderAtomRspBO.getRespCode()))) {
                    log.info("推送财务共享成交服务费结算单失败:{},结算单号：{}", fscBillInvoiceUploadBusiReqBO.getFscOrderId());
                }

            } else {

                //开票成功发提醒
                sendMessage(fscBillInvoiceUploadBusiReqBO.getFscOrderId(), reqBO.getSysTenantId());

                //推送财务共享-推送财务共享销售结算单
                FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);

                fscSendSaleOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());


                log.info("推送数控完成-推送财务共享销售结算单入参:{}", fscSendSaleOrderAtomReqBO);
                // The message body is the JSON of the request copy. A status other than "SEND_OK"
                // is only logged, so the callback still reports success and this code does not
                // resend.
                ProxySendResult proxySendResult = fscSendSaleOrderAtomProducer.send(
                        new ProxyMessage(SEND_SALE_ORDER_ATOM_TOPIC, SEND_SALE_ORDER_ATOM_TAG, JSONObject.toJSONString(fscSendSaleOrderAtomReqBO)));
                if (!("SEND_OK".equals(proxySendResult.getStatus()))) {
                    log.info("推送财务共享销售结算单MQ失败");
                }


                //推送财务共享-推送财务共享销售出入库单
                FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);

                // The stock-order request is built the same way as the sale order and is queued
                // after it.
                fscSendStockOrderAtomReqBO.setFscOrderId(fscBillInvoiceUploadBusiReqBO.getFscOrderId());


                log.info("推送数控完成-推送财务共享销售出入库单入参:{}", fscSendStockOrderAtomReqBO);
                ProxySendResult proxySendResult1 = fscSendStockOrderAtomProducer.send(
                        new ProxyMessage(SEND_STOCK_ORDER_ATOM_TOPIC, SEND_STOCK_ORDER_ATOM_TAG, JSONObject.toJSONString(fscSendStockOrderAtomReqBO)));
                if (!("SEND_OK".equals(proxySendResult1.getStatus()))) {
                    log.info("推送财务共享销售出入库单MQ失败");
                }

            }
        }


        // Runs for the single resolved order even when isFinish is false, so the search indexes
        // are refreshed after every successful save.
        for (Long each : fscOrderIds) {
            sendMq(each, reqBO.getSysTenantId(), reqBO.getSysTenantName());
        }
    }

    private void sendMessage(Long fscOrderId, Long sysTenantId) {
        // The order is reloaded for its number, party names and possible receivers. The notice
        // uses task code INVOICE_FINISH_NOTICE with sender id "1".
        FscOrderPO selectPo = new FscOrderPO();
        selectPo.setFscOrderId(fscOrderId);
        selectPo.setSysTenantId(sysTenantId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(selectPo);

        log.info("开票完成邮件结算单参数:{}", fscOrderPO.getOrderState());
        //发送站内信和邮件代办通知
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();

        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();

        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());

        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");

        //待接收人
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ? fscOrderPO.getCreateOperId() : fscOrderPO.getSwapUserId();

        //通过接收人的用户Id获取邮箱
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        // The receiver is swapUserId when set (ObjectUtil.isEmpty treats null as empty), otherwise
        // createOperId, and that id is looked up to find the registration email.
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);

        //有邮箱发提醒，无邮箱中断流程
        if (!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())) {

            // A message is built and sent only when the member has a non-empty email; otherwise
            // the order number is logged and no notice goes out, without an error. The receiver
            // name is always createOperName, whichever id was chosen.
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();

            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());

            //填写邮箱
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());

            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            // The tenant id goes on the outer request; the inner message carries only order and
            // party details.
            fscSendMessageAtomReqBO.setSysTenantId(sysTenantId);

            log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        } else {
            log.info("为查询到邮箱:结算单：{}", fscOrderPO.getOrderNo());
        }
    }

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Null checks only. Empty strings pass, and invDate, invType, pdfUrl and detail goodsNo are
     * not checked.
     */
    private void val(FscBillTaxDealInvoiceAbilityReqBO reqBO) {
        // The first missing field ends the check with code 191000 and later fields are not
        // examined, so a request with several gaps reports one per call.
        if (null == reqBO.getYCompanyNo()) {
            throw new FscBusinessException("191000", "入参[yCompanyNo]为空");
        }
        if (null == reqBO.getBusiType()) {
            throw new FscBusinessException("191000", "入参[busiType]为空");
        }
        if (null == reqBO.getOrderNo()) {
            throw new FscBusinessException("191000", "入参[orderNo]为空");
        }
        if (null == reqBO.getInvId()) {
            throw new FscBusinessException("191000", "入参[invId]为空");
        }
        if (null == reqBO.getInvCode()) {
            throw new FscBusinessException("191000", "入参[invCode]为空");
        }
        if (null == reqBO.getInvNo()) {
            throw new FscBusinessException("191000", "入参[invNo]为空");
        }
        if (null == reqBO.getTotalAmount()) {
            throw new FscBusinessException("191000", "入参[totalAmount]为空");
        }
        if (null == reqBO.getTotalTax()) {
            throw new FscBusinessException("191000", "入参[totalTax]为空");
        }
        // An empty detail list is rejected even for orders whose flow never reads the items.
        if (null == reqBO.getDetail() || reqBO.getDetail().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        } else {
            List<FscBillTaxListDetailEntityQueryBO> detail = reqBO.getDetail();
            // Each detail line needs all ten listed fields, and the first incomplete line stops
            // the loop.
            for (FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO : detail) {
                if (null == fscBillTaxListDetailEntityQueryBO.getInspectionId()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的inspectionId为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getLineCode()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的linecode为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getModel()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的model为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getGoodsName()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的goodsName为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getUnit()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的unit为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getQty()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的qry为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getPrice()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的price为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getAmount()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的amount为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getTax()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的tax为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getTaxRate()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的taxRate为空");
                }
            }
        }
    }

    /**
     * Each sync is called directly and in sequence; a failure in an earlier call skips the later
     * ones.
     */
    private void sendMq(Long fscOrderId) {
        // Unlike the three-argument overload, these requests carry only the order id, with no
        // tenant id or name.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
