/*
 * Records a red (negating) invoice against an existing invoice of a tenant. redInvoiceSave loads
 * the original invoice and its items, builds a new invoice whose totals come from the request's
 * detail lines and whose items are negated copies of the original items, and inserts both. It then
 * links the original to the new invoice, stores attachments, updates the fiscal order and marks an
 * optional task done. getAttachmentList builds one attachment row for each of the pdf, ofd and xml
 * URLs present, passing each through upload first when changeSwitch is "on"; upload downloads the
 * file over HTTP and stores it again through FileUpLoad.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscRedInvoiceLogMapper;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import com.zenronix.fsc.utils.FileUpLoad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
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
import org.springframework.util.ObjectUtils;

/**
 * 电子发票保存接口
 */

@Service
public class FscBillRedInvoiceSaveBusiServiceImpl implements FscBillRedInvoiceSaveBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceSaveBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Defaults to "on" when the property is absent; only the exact string "on" turns on re-upload
     * in getAttachmentList, and any other value stores the callback URLs unchanged.
     */
    @Value("${changeSwitch:on}")
    private String changeSwitch;
    /**
     * upload replaces every occurrence of beforeChangeUrl with afterChangeUrl before fetching.
     * Neither property has a default, so Spring cannot resolve the bean without both.
     */
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;

    @Autowired
    private FileUpLoad fileUpLoad;

    @Autowired
    private FscRedInvoiceLogMapper fscRedInvoiceLogMapper;

    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;

    /**
     * 生成红票服务接口
     */
    @Override
    public FscBillRedInvoiceSaveRspBO redInvoiceSave(FscBillRedInvoiceSaveReqBO reqBO) {
        // The response is set to success here and never changed later; failures reach the caller
        // as exceptions instead.
        FscBillRedInvoiceSaveRspBO rspBO = new FscBillRedInvoiceSaveRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 查找原发票信息
        FscInvoicePO oldInvoiceInfo = new FscInvoicePO();
        oldInvoiceInfo.setInvoiceId(reqBO.getInvoiceId());
        oldInvoiceInfo.setSysTenantId(reqBO.getSysTenantId());
        // The probe object holds id plus tenant as the filter; the returned record replaces it and
        // serves both as the template for the red invoice and as the row updated afterwards.
        oldInvoiceInfo = fscInvoiceMapper.getModelBy(oldInvoiceInfo);
        // 查找原发票明细信息
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceId(reqBO.getInvoiceId());
        fscInvoiceItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoiceItemPO> oldInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        // Keys the original items by id; the merge function keeps the first item when two share an
        // id instead of throwing IllegalStateException.
        Map<Long, FscInvoiceItemPO> oldInvoiceItemMap = oldInvoiceItemPOList.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, o -> o, (k1, k2) -> k1));

        // One id is drawn up front so the items, the header, the back-link on the original and the
        // attachments all refer to the same new invoice.
        Long newInvoiceId = Sequence.getInstance().nextId();
        // 生成新的明细信息
        List<FscInvoiceItemPO> newInvoiceItemPOList = new ArrayList<>();
        // Sums the tax string of every request detail line as BigDecimal; an empty detail list
        // yields zero.
        BigDecimal taxAmt = reqBO.getInvoiceDetail().stream().map(o -> new BigDecimal(o.getTax())).reduce(BigDecimal.ZERO,BigDecimal::add);
        // TaxIncluded "0" means the amount excludes tax, so tax is added; any other value is taken
        // as already gross. Example: amount 100, tax 13 gives 113 with "0" and 100 with "1".
        BigDecimal amt = reqBO.getInvoiceDetail().stream().map(o -> {
            if("0".equals(o.getTaxIncluded())){//不含税
                return new BigDecimal(o.getAmount()).add(new BigDecimal(o.getTax()));
            }else{
                return new BigDecimal(o.getAmount());
            }
        }).reduce(BigDecimal.ZERO,BigDecimal::add);
        // Net amount is gross minus tax, e.g. 113 - 13 = 100.
        BigDecimal untaxAmt = amt.subtract(taxAmt);
        // Items come from the original invoice, not from the request details, so item totals
        // mirror the original while the header totals come from the request.
        for (FscInvoiceItemPO invoiceItemPO : oldInvoiceItemPOList) {
            FscInvoiceItemPO newInvoiceItemPO = new FscInvoiceItemPO();
            // All fields are copied first, then the id, the owning invoice and every quantity are
            // overridden; negate flips signs, e.g. amt 50.00 becomes -50.00 and num 2 becomes -2.
            BeanUtils.copyProperties(invoiceItemPO,newInvoiceItemPO);
            newInvoiceItemPO.setId(Sequence.getInstance().nextId());
            newInvoiceItemPO.setInvoiceId(newInvoiceId);
            newInvoiceItemPO.setAmt(invoiceItemPO.getAmt().negate());
            newInvoiceItemPO.setUntaxAmt(invoiceItemPO.getUntaxAmt().negate());
            newInvoiceItemPO.setTaxAmt(invoiceItemPO.getTaxAmt().negate());
            newInvoiceItemPO.setNum(invoiceItemPO.getNum().negate());
            log.info("保存红字发票明细：{}", JSON.toJSONString(newInvoiceItemPO));
            newInvoiceItemPOList.add(newInvoiceItemPO);
        }

        //生成新红票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // The header inherits every field of the original invoice, and only the fields set below
        // differ.
        BeanUtils.copyProperties(oldInvoiceInfo, fscInvoicePO);
        fscInvoicePO.setInvoiceId(newInvoiceId);
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The invoice date is stored as text in the pattern above, e.g. "2024-01-31 09:05:00"
        // style values.
        String billDate = sdf.format(reqBO.getInvoiceDate());
        fscInvoicePO.setBillDate(billDate);
        // Totals are rounded to four decimals half-up, e.g. 12.34565 becomes 12.3457.
        fscInvoicePO.setTaxAmt(taxAmt.setScale(4, RoundingMode.HALF_UP));
        fscInvoicePO.setAmt(amt.setScale(4, RoundingMode.HALF_UP));
        fscInvoicePO.setUntaxAmt(untaxAmt.setScale(4, RoundingMode.HALF_UP));
        // Takes the tax of the first detail line only, so at least one detail line is required;
        // get(0) on an empty list throws IndexOutOfBoundsException.
        fscInvoicePO.setTax(reqBO.getInvoiceDetail().get(0).getTax());
        fscInvoicePO.setInvoiceCode(reqBO.getInvoiceCode());
        // Prefers the digital invoice number when it is non-empty, otherwise the plain invoice
        // number; the same choice is repeated for the original's relation number below.
        fscInvoicePO.setInvoiceNo(ObjectUtil.isEmpty(reqBO.getDigitalInvoiceNum())?reqBO.getInvoiceNum():String.valueOf(reqBO.getDigitalInvoiceNum()));
        fscInvoicePO.setCreateTime(new Date());
        fscInvoicePO.setRedInvoiceStatus(3);// 已开具红票
        fscInvoicePO.setInvType(1);
        fscInvoicePO.setInvoiceRelNo(String.valueOf(reqBO.getBlueDigitalInvoiceNum()));
        // The new invoice points back to the original here, and the original is pointed at the new
        // one below, so the pair is linked both ways.
        fscInvoicePO.setInvoiceRelId(reqBO.getInvoiceId());
        log.info("保存红字发票入参:{}", JSON.toJSONString(fscInvoicePO));
        fscInvoiceMapper.insert(fscInvoicePO);

        // 更新原发票冲红状态
        oldInvoiceInfo.setRedInvoiceStatus(3);
        oldInvoiceInfo.setInvoiceRelId(newInvoiceId);
        oldInvoiceInfo.setInvoiceRelNo(ObjectUtil.isEmpty(reqBO.getDigitalInvoiceNum())?reqBO.getInvoiceNum():String.valueOf(reqBO.getDigitalInvoiceNum()));
        fscInvoiceMapper.updateById(oldInvoiceInfo);

        // 插入红字明细信息
        if(!ObjectUtil.isEmpty(newInvoiceItemPOList)){
            fscInvoiceItemMapper.insertBatch(newInvoiceItemPOList);
        }

        // 生成新发票附件
        List<FscAttachmentPO> attachmentList = getAttachmentList(reqBO, newInvoiceId);
        if (!ObjectUtil.isEmpty(attachmentList)) {
            log.info("保存红字发票附件入参：{}", JSON.toJSONString(attachmentList));
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        //更新订单的发票状态为红字
        FscOrderPO setFscOrderPO = new FscOrderPO();
        setFscOrderPO.setInvStatus(2);
        setFscOrderPO.setInvoicingState(1);
        FscOrderPO whereFscOrderPO = new FscOrderPO();
        whereFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        whereFscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        if(!ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            fscOrderMapper.updateBy(setFscOrderPO,whereFscOrderPO);
        }
        //更新冲红任务状态
        if(!ObjectUtil.isEmpty(reqBO.getTaskId())){
            FscRedInvoiceTaskPO setPO = new FscRedInvoiceTaskPO();
            setPO.setTaskStatus(1);
            setPO.setExecuteTime(new Date());
            FscRedInvoiceTaskPO wherePO = new FscRedInvoiceTaskPO();
            wherePO.setId(reqBO.getTaskId());
            fscRedInvoiceTaskMapper.updateBy(setPO,wherePO);
        }
        return rspBO;
    }

    /**
     * Fetches a file and stores it again: rewrites the URL prefix, connects with a 3000 ms connect
     * timeout and a browser User-Agent, reads the whole body into memory in 1024-byte chunks, then
     * uploads the bytes with the given extension and returns the stored URL. Each failing step is
     * rethrown as FscBusinessException with code 8888.
     */
    private String upload(String url, String type) {
        url = url.replace(beforeChangeUrl, afterChangeUrl);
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
        conn.setConnectTimeout(3000);
        conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();

        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流转换失败：" + e.getMessage());
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int ch = 0;
        try {
            // read returns -1 at end of stream, which ends the loop.
            while ((ch = inputStream.read(buff, 0, 1024)) > 0) {
                byteArrayOutputStream.write(buff, 0, ch);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byteArrayOutputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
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
        // The stored name is "电子发票-" plus the current milliseconds, and the extension is "." plus
        // type, e.g. ".pdf".
        String fileUrl = fileUpLoad.upload("电子发票-" + System.currentTimeMillis(), b, "." + type);
        log.info("fastdfs返回fileUrl:" + fileUrl);
        return fileUrl;
    }

    // 生成新发票附件
    private List<FscAttachmentPO> getAttachmentList(FscBillRedInvoiceSaveReqBO reqBO, Long newInvoiceId) {

        // Holds at most three entries, one per URL kind; the initial capacity of 1 grows as
        // needed.
        List<FscAttachmentPO> attachmentList = new ArrayList<>(1);

        if (StringUtils.isNotBlank(reqBO.getPdfUrl())) {
            // The request's URL is overwritten with the stored URL, so the caller's request object
            // is modified and the stored URL is what gets saved.
            if (this.changeSwitch.equals("on")) {
                reqBO.setPdfUrl(upload(reqBO.getPdfUrl(), "pdf"));
            }
            FscAttachmentPO attachmentBO = new FscAttachmentPO();
            attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentBO.setAttachmentUrl(reqBO.getPdfUrl());
            log.info("发票pdf--url:{}", reqBO.getPdfUrl());
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_INVOICE);// pdf
            attachmentBO.setAttachmentName("发票pdf附件");
            // A URL containing "/null" is rejected with code 191031 before the row is added, so
            // one such URL aborts the whole list.
            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentBO.setObjId(newInvoiceId);
            attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
            attachmentBO.setFscOrderId(reqBO.getFscOrderId());
            attachmentBO.setSysTenantId(reqBO.getSysTenantId());
            attachmentBO.setSysTenantName(reqBO.getSysTenantName());
            attachmentList.add(attachmentBO);
        }
        // Same steps as the pdf branch, with the ofd extension and the red ofd attachment type.
        if (StringUtils.isNotBlank(reqBO.getOfdUrl())) {
            if (this.changeSwitch.equals("on")) {
                reqBO.setOfdUrl(upload(reqBO.getOfdUrl(), "ofd"));
            }
            FscAttachmentPO attachmentBO = new FscAttachmentPO();
            attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentBO.setAttachmentUrl(reqBO.getOfdUrl());
            log.info("发票ofd--url:{}", reqBO.getOfdUrl());
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_OFD);// ofd
            attachmentBO.setAttachmentName("发票ofd附件");
            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentBO.setObjId(newInvoiceId);
            attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
            attachmentBO.setFscOrderId(reqBO.getFscOrderId());
            attachmentBO.setSysTenantId(reqBO.getSysTenantId());
            attachmentBO.setSysTenantName(reqBO.getSysTenantName());
            attachmentList.add(attachmentBO);
        }
        if (StringUtils.isNotBlank(reqBO.getXmlUrl())) {
            if (this.changeSwitch.equals("on")) {
                // The xml URL is stored under the "zip" extension.
                reqBO.setXmlUrl(upload(reqBO.getXmlUrl(), "zip"));
            }
            FscAttachmentPO attachmentBO = new FscAttachmentPO();
            attachmentBO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentBO.setAttachmentUrl(reqBO.getXmlUrl());
            log.info("发票xml--url:{}", reqBO.getXmlUrl());
            // Unlike the other branches, the type is set after the "/null" check; the resulting
            // row is the same.
            attachmentBO.setAttachmentName("发票xml附件");
            if (attachmentBO.getAttachmentUrl().indexOf("/null") != -1) {
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentBO.setAttachmentType(FscConstants.AttachmentType.RED_XML);// xml
            attachmentBO.setObjId(newInvoiceId);
            attachmentBO.setObjType(FscConstants.AttachmentObjType.INVOICE);
            attachmentBO.setFscOrderId(reqBO.getFscOrderId());
            attachmentBO.setSysTenantId(reqBO.getSysTenantId());
            attachmentBO.setSysTenantName(reqBO.getSysTenantName());
            attachmentList.add(attachmentBO);
        }
        return attachmentList;
    }

}
