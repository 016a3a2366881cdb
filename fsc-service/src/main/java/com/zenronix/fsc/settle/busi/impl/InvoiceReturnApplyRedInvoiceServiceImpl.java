/*
 * Requests red-letter invoices for the original electronic invoices of one return bill, then marks
 * the bill as returned. process first checks every loaded bill and every detail's original apply,
 * so a wrong status or a non-electronic invoice class stops the call before any request is sent.
 * It then groups the details that still lack a second invoice number by original apply and passes
 * each group to ElectronicInvoiceAtomService.applyRedInvoice. Finally it submits one status update
 * per bill to a fixed thread pool and returns a success message without waiting for those updates.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.ElectronicInvoiceAtomService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.InvoiceReturnAtomService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnApplyRedInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceAtomReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceReturnApplyRedInvoiceServiceImpl implements InvoiceReturnApplyRedInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyRedInvoiceServiceImpl.class);


    @Autowired
    private EnumsService enumsService;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    @Override
    public InvoiceReturnApplyRedInvoiceRspBO process(InvoiceReturnApplyRedInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("红字开票申请服务（平台使用费退票）入参：" + reqBO);
        }

        List<String> billNos = reqBO.getBillNos();

        if(CollectionUtils.isEmpty(billNos)){
            throw new BusinessException("0001", "请勾选");
        }

        if(billNos.size() > 1){
            throw new BusinessException("0001", "目前建议一个一个申请红字发票，待税控稳定后批量操作");
        }

        InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
        invoiceReturnVO.setBillNos(billNos);

        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(invoiceReturnVO);

        // This validation pass finishes over all bills before the request loop below starts, so no
        // red invoice is requested when any check fails.
        for(InvoiceReturn invoiceReturn : invoiceReturns){

            String billNo = invoiceReturn.getBillNo();

            // Only bills in TO_RETURN may go on; RETURNING and every other status is rejected.
            if(!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())){
                throw new BusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }

            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);

            for(InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails){
                // Each detail's original apply, looked up by applyNo1, must be of the electronic
                // invoice class.
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getApplyNo1());
                if(!InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(apply.getInvoiceClasses())){
                    throw new BusinessException("0001", "原票的发票类别必须是：" + enumsService.getDescr(InvoiceClasses.ELECTRONIC_INVOICE));
                }
            }
        }

        for(InvoiceReturn invoiceReturn : invoiceReturns){
            String billNo = invoiceReturn.getBillNo();

            // 查询尚未开具红字发票的明细
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // With this filter, a repeat call sends only the details that still lack invoiceNo2.
            vo.setInvoiceNo2IsNull("1");
            List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);

            // A bill whose details all have invoiceNo2 sends no request but is still marked
            // RETURNED below.
            if(details.isEmpty()){
                continue;
            }

            // 先按申请单号存到map再平铺，方便赋值
            Map<String, InvoiceReturnApplyRedInvoiceAtomReqBO> atomReqBOs = new HashMap<>();

            for (InvoiceReturnDetail detail : details){
                // For example, details (A, x), (A, y) and (B, z), written as (applyNo1,
                // invoiceNo1), become two requests: A with [x, y] and B with [z]. Each request
                // carries the bill number and the caller's userId.
                if(atomReqBOs.containsKey(detail.getApplyNo1())){
                    atomReqBOs.get(detail.getApplyNo1()).getInvoiceNo1s().add(detail.getInvoiceNo1());
                } else {
                    InvoiceReturnApplyRedInvoiceAtomReqBO atomReqBO = new InvoiceReturnApplyRedInvoiceAtomReqBO();
                    atomReqBO.setBillNo(detail.getBillNo());
                    atomReqBO.setApplyNo1(detail.getApplyNo1());

                    List<String> invoiceNo1s = new ArrayList<>();
                    invoiceNo1s.add(detail.getInvoiceNo1());
                    atomReqBO.setInvoiceNo1s(invoiceNo1s);
                    atomReqBO.setUserId(reqBO.getUserId());
                    atomReqBOs.put(detail.getApplyNo1(), atomReqBO);
                }
            }

            List<InvoiceReturnApplyRedInvoiceAtomReqBO> reqBOs = new ArrayList<>(atomReqBOs.values());

            // An exception from this call leaves process, so no status update is submitted.
            electronicInvoiceAtomService.applyRedInvoice(reqBOs);

        }


        // An empty result still gets one thread. A configured maximum of 0 or less makes
        // newFixedThreadPool throw IllegalArgumentException.
        int size = Math.max(invoiceReturns.size(), 1);
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // One bill with a configured maximum of 4 gives a single thread; three bills with a
        // maximum of 2 give two threads.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);//确定线程数，不超过配置的最大线程数

        // Each bill gets its own VO, so the tasks share no mutable request object.
        for(InvoiceReturn invoiceReturn : invoiceReturns){

            // 更新主表
            InvoiceReturnVO invoiceReturnVO2 = new InvoiceReturnVO();
            invoiceReturnVO2.setBillNo(invoiceReturn.getBillNo());
            // 已退票
            invoiceReturnVO2.setStatus(InvoiceReturnStatus.RETURNED.getCode() );
            // The user name is looked up on the calling thread, once per bill, before the task is
            // submitted.
            invoiceReturnVO2.setProcessUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));

            // updateStatus runs on a pool thread, so its exceptions do not reach the caller, and
            // process may return before the update finishes.
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    invoiceReturnAtomService.updateStatus(invoiceReturnVO2);
                }
            });
        }

        // shutdown stops new submissions but lets the queued updates run; the method does not wait
        // for them.
        executorService.shutdown();

        InvoiceReturnApplyRedInvoiceRspBO rspBO = new InvoiceReturnApplyRedInvoiceRspBO();
        // The message is the same whatever applyRedInvoice did for the individual groups.
        String msg = "成功。如果部分原票申请红字发票失败，请稍后重试";
        rspBO.setMsg(msg);
        return rspBO;
    }
}
