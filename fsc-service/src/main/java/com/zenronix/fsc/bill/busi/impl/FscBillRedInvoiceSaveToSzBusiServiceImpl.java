/*
 * Records a red (negative) invoice against an existing invoice inside one transaction. It reads
 * the original invoice and its items, inserts negated copies of the items under a new invoice id,
 * and inserts a new header whose totals are summed from the request's electronic invoice details.
 * It then links the original and the new invoice to each other, stores attachment rows built from
 * the URLs in the request's additional details, and updates the order's invoice status. The
 * transaction rolls back on any exception, so a failure at a later step undoes the earlier
 * inserts. A private helper downloads a file from a URL, after rewriting a configured prefix, and
 * uploads the bytes to a file server.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryAttachmentToSzBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.FileUpLoad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class FscBillRedInvoiceSaveToSzBusiServiceImpl implements FscBillRedInvoiceSaveToSzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceSaveToSzBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Value("${invoiceLocalAddress}")
    private String invoiceLocalAddress;
    /**
     * upload replaces every literal occurrence of this text in a download URL with afterChangeUrl
     * before it fetches the file.
     */
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;
    @Autowired
    private FileUpLoad fileUpLoad;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillRedInvoiceSaveToSzBusiRspBO redInvoiceSaveToSz(FscBillRedInvoiceSaveToSzBusiReqBO reqBO) {
        FscBillRedInvoiceSaveToSzBusiRspBO rspBO = new FscBillRedInvoiceSaveToSzBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 0.根据原发票主键查询原发票信息
        FscInvoicePO oldInvoiceInfo = new FscInvoicePO();
        oldInvoiceInfo.setInvoiceId(reqBO.getInvoiceId());
        oldInvoiceInfo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses both the invoice id and the tenant, so an id that belongs to another
        // tenant finds no original invoice.
        oldInvoiceInfo = fscInvoiceMapper.getModelBy(oldInvoiceInfo);

        // 查询原订单-发票明细信息,用于生成新的红字发票明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceId(reqBO.getInvoiceId());
        fscInvoiceItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoiceItemPO> oldInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        // The merge function keeps the first item when two items share an id, so toMap does not
        // throw IllegalStateException on duplicate keys.
        Map<Long, FscInvoiceItemPO> oldInvoiceItemMap = oldInvoiceItemPOList.stream().collect(
                Collectors.toMap(FscInvoiceItemPO::getId, o -> o, (k1, k2) -> k1));

        // 生成红字发票id
        Long newInvoiceId = Sequence.getInstance().nextId();

        // 保存新增红字发票明细
        List<FscInvoiceItemPO> newInvoiceItemPOList = new ArrayList<>();
        // Each original item becomes one red item with a fresh id, linked to the new invoice.
        // Amount, untaxed amount, tax and quantity are negated, for example 113.00 becomes
        // -113.00, and all other properties stay as copied. A null value in any of these four
        // fields throws a NullPointerException, which rolls back the transaction.
        for (FscInvoiceItemPO invoiceItemPO : oldInvoiceItemPOList) {
            FscInvoiceItemPO newInvoiceItemPO = new FscInvoiceItemPO();
            BeanUtils.copyProperties(invoiceItemPO, newInvoiceItemPO);
            newInvoiceItemPO.setId(Sequence.getInstance().nextId());
            newInvoiceItemPO.setInvoiceId(newInvoiceId);
            newInvoiceItemPO.setAmt(invoiceItemPO.getAmt().negate());
            newInvoiceItemPO.setUntaxAmt(invoiceItemPO.getUntaxAmt().negate());
            newInvoiceItemPO.setTaxAmt(invoiceItemPO.getTaxAmt().negate());
            newInvoiceItemPO.setNum(invoiceItemPO.getNum().negate());
            log.info("保存红字发票明细：{}", JSON.toJSONString(newInvoiceItemPO));
            newInvoiceItemPOList.add(newInvoiceItemPO);
        }
        // When the original has no items, the batch insert is skipped entirely.
        if (!ObjectUtil.isEmpty(newInvoiceItemPOList)) {
            fscInvoiceItemMapper.insertBatch(newInvoiceItemPOList);
        }

        // 计算实际金额
        BigDecimal taxAmt = reqBO.getElectricInvoiceDetails().stream().map(o -> o.getGoodsTotalTax()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal amt = reqBO.getElectricInvoiceDetails().stream().map(o -> o.getGoodsTotalPriceTax()).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal untaxAmt = amt.subtract(taxAmt);

        // 保存红字发票主表信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // The header starts as a copy of the original invoice. A null original, when no invoice
        // matches the id and tenant, makes this copy fail after the items are inserted; the
        // transaction then takes the inserted items back.
        BeanUtils.copyProperties(oldInvoiceInfo, fscInvoicePO);
        fscInvoicePO.setInvoiceId(newInvoiceId);
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePO.setBillDate(reqBO.getInvoiceDate());
        // All three amounts are rounded to 4 places with HALF_UP, so 15.60 is stored as 15.6000
        // and 1.23456 as 1.2346. With the example above, the untaxed amount is 135.60 - 15.60 =
        // 120.0000.
        fscInvoicePO.setTaxAmt(taxAmt.setScale(4, RoundingMode.HALF_UP));
        fscInvoicePO.setAmt(amt.setScale(4, RoundingMode.HALF_UP));
        fscInvoicePO.setUntaxAmt(amt.subtract(taxAmt).setScale(4, RoundingMode.HALF_UP));
        // The tax rate is taken from the first detail only, so an empty detail list throws
        // IndexOutOfBoundsException after the items are already inserted, and the transaction
        // takes them back.
        fscInvoicePO.setTax(reqBO.getElectricInvoiceDetails().get(0).getGoodsTaxRate().toString());
        fscInvoicePO.setInvoiceNo(reqBO.getInvoiceNo());
        fscInvoicePO.setCreateTime(new Date());
        // The new invoice gets red status 3, the same value written to the original below. Each
        // invoice stores the other's id and number in its InvoiceRel fields.
        fscInvoicePO.setRedInvoiceStatus(3);
        fscInvoicePO.setInvType(1);
        fscInvoicePO.setInvoiceRelNo(reqBO.getOriginalInvoiceNo());
        fscInvoicePO.setInvoiceRelId(reqBO.getInvoiceId());
        log.info("保存红字发票入参:{}", JSON.toJSONString(fscInvoicePO));
        fscInvoiceMapper.insert(fscInvoicePO);

        // 更新原发票信息
        oldInvoiceInfo.setRedInvoiceStatus(3);
        oldInvoiceInfo.setInvoiceRelId(newInvoiceId);
        oldInvoiceInfo.setInvoiceRelNo(reqBO.getInvoiceNo());
        fscInvoiceMapper.updateById(oldInvoiceInfo);

        // 保存红字发票附件信息

        List<FscAttachmentPO> attachmentList = getAttachmentList(reqBO.getAdditionalDetails(), newInvoiceId, reqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
        if (!ObjectUtil.isEmpty(attachmentList)) {
            log.info("保存红字发票附件入参：{}", JSON.toJSONString(attachmentList));
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        // 更新订单信息
        FscOrderPO setFscOrderPO = new FscOrderPO();
        setFscOrderPO.setInvStatus(2);
        setFscOrderPO.setInvoicingState(1);

        FscOrderPO whereFscOrderPO = new FscOrderPO();
        whereFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        whereFscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // ObjectUtils.isEmpty is true for a null Long, so without an order id the order is left
        // untouched, while the invoice writes above still persist.
        if (!ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            fscOrderMapper.updateBy(setFscOrderPO, whereFscOrderPO);
        }
        return rspBO;
    }

    /**
     * For each detail, every non-blank URL among its six URL fields becomes one attachment row.
     * Each row gets a fresh id, its own type constant and a fixed name, and is tied to the new
     * invoice as an INVOICE object, with the order and tenant set. A detail with only pdfUrl and
     * xmlUrl yields two rows. A URL of only spaces is skipped. The initial capacity of 6 matches
     * one detail's maximum, and the list grows past it when there are several details.
     */
    private List<FscAttachmentPO> getAttachmentList(List<FscCrcInvoiceQryAttachmentToSzBO> additionalDetails, Long newInvoiceId, Long fscOrderId, Long sysTenantId, String sysTenantName) {
        List<FscAttachmentPO> attachmentList = new ArrayList<>(6);
        for (FscCrcInvoiceQryAttachmentToSzBO additionalDetail : additionalDetails) {
            if (StringUtils.isNotBlank(additionalDetail.getPdfUrl())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getPdfUrl());
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_RED_INVOICE);
                attachmentBO.setAttachmentName("红字销售发票pdf附件");
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }
            if (StringUtils.isNotBlank(additionalDetail.getOfdURL())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getOfdURL());
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_RED_OFD);
                attachmentBO.setAttachmentName("红字销售发票ofd附件");
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }
            if (StringUtils.isNotBlank(additionalDetail.getXmlUrl())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getXmlUrl());
                attachmentBO.setAttachmentName("红字销售发票xml附件");
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_RED_XML);
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }

            if (StringUtils.isNotBlank(additionalDetail.getBwPdfUrl())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getBwPdfUrl());
                attachmentBO.setAttachmentName("红字销售发票bw_pdf附件.pdf");
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_INVOICE);
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }

            if (StringUtils.isNotBlank(additionalDetail.getBwOfdURL())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getBwOfdURL());
                attachmentBO.setAttachmentName("红字销售发票bw_ofd附件.ofd");
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_OFD);
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }

            if (StringUtils.isNotBlank(additionalDetail.getBwXmlUrl())) {
                FscAttachmentPO attachmentBO = new FscAttachmentPO();
                attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentBO.setAttachmentUrl(additionalDetail.getBwXmlUrl());
                attachmentBO.setAttachmentName("红字销售发票bw_xml附件.xml");
                attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_XML);
                attachmentBO.setObjId(newInvoiceId);
                attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                attachmentBO.setFscOrderId(fscOrderId);
                attachmentBO.setSysTenantId(sysTenantId);
                attachmentBO.setSysTenantName(sysTenantName);
                attachmentList.add(attachmentBO);
            }
        }
        return attachmentList;
    }

    /**
     * Downloads the whole body into memory and uploads it under the name "电子发票-" plus the current
     * milliseconds, with "." + type as the extension. For example, type "pdf" gives ".pdf". Every
     * failure is rethrown as FscBusinessException with code 8888, and the returned value is the
     * URL from the file server.
     */
    private String upload(String url, String type) {
        url = url.replace(beforeChangeUrl, afterChangeUrl);


        // 下载网络文件
        int byteread = 0;

        URL urlBean = null;
        try {
            urlBean = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfUrl解析失败：" + e.getMessage());
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) urlBean.openConnection();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdf获取连接失败：" + e.getMessage());
        }

        // If the connection is not made within 3000 ms, getInputStream throws
        // SocketTimeoutException, an IOException, which the catch below turns into the business
        // exception.
        conn.setConnectTimeout(3 * 1000);
        conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        InputStream inputStream = null;   //获取到网络流
        try {
            // HttpURLConnection throws IOException here when the server answers with an error
            // status, so an HTTP error also ends as code 8888.
            inputStream = conn.getInputStream();
        } catch (IOException e) {
        	e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流转换失败：" + e.getMessage());
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); //创建缓存字节流容器

        byte[] buff = new byte[1024];

        try{
            // The loop reads in 1024-byte chunks until read returns -1 at end of stream. A
            // 2500-byte file takes chunks of 1024, 1024 and 452 bytes.
            while ((byteread = inputStream.read(buff, 0, 1024)) > 0) {
                byteArrayOutputStream.write(buff, 0, byteread);
            }
        } catch (Exception e) {
        	e.printStackTrace();
            // A failed read throws the same code and message whether or not the close succeeds.
            try {
                byteArrayOutputStream.close(); //数据写完后要做关闭
            } catch (IOException ioException) {
                ioException.printStackTrace();
                throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
            }
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }

        try {
            byteArrayOutputStream.close(); //数据写完后要做关闭
        } catch (IOException e) {
        	e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }
        byte[] b = byteArrayOutputStream.toByteArray();//网络流转换成二进制数据保存到内存


        // 上传到文件服务器
        String fileUrl = fileUpLoad.upload("电子发票-"+System.currentTimeMillis(), b, "."+type);
        log.info("fastdfs返回fileUrl:"+fileUrl);

        return fileUrl;
    }
}
