/*
 * Records receipt lines against purchase-order lines, keyed by parent transaction, order item and
 * PO line. The key is looked up first, and the transaction type then picks the path. For DELIVER,
 * an existing row gets its quantity updated and a missing one is inserted with a new sequence id.
 * For RETURN TO RECEIVING, only an existing row is updated, with the quantity negated. Any other
 * type changes nothing, and every path returns an empty response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscOrderDetailInBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiRspBO;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 生成入库明细表
 */
@Service
public class FscOrderDetailInBusiServiceImpl implements FscOrderDetailInBusiService {
    @Autowired
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;

    @Override
    public FscOrderDetailInBusiRspBO dealOrderDetailIn(FscOrderDetailInBusiReqBO reqBO) {
        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
        fscUocOrdRhDetailPO.setParentTransactionId(reqBO.getParentTransactionId());
        fscUocOrdRhDetailPO.setOrdItemId(reqBO.getOrdItemId());
        fscUocOrdRhDetailPO.setPoLineId(Long.valueOf(reqBO.getPoLineId()));
        // The probe object carries only the three key fields, so getModelBy's result, null or a
        // stored row, is what decides between update and insert below.
        fscUocOrdRhDetailPO = fscUocOrdRhDetailMapper.getModelBy(fscUocOrdRhDetailPO);
        if ("DELIVER".equals(reqBO.getTransactionType())) {
            if (fscUocOrdRhDetailPO != null) {
                // The stored row is reused, so updateQuantity gets its id and key fields along
                // with the request's quantity.
                fscUocOrdRhDetailPO.setQuantity(reqBO.getQuantity());
                fscUocOrdRhDetailMapper.updateQuantity(fscUocOrdRhDetailPO);
            } else {
                fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
                fscUocOrdRhDetailPO.setId(Sequence.getInstance().nextId());
                fscUocOrdRhDetailPO.setOrdItemId(reqBO.getOrdItemId());
                fscUocOrdRhDetailPO.setParentTransactionId(reqBO.getParentTransactionId());
                fscUocOrdRhDetailPO.setOrderId(reqBO.getOrderId());
                fscUocOrdRhDetailPO.setPoHeaderId(reqBO.getPoHeaderId());
                fscUocOrdRhDetailPO.setPoLineId(Long.valueOf(reqBO.getPoLineId()));
                fscUocOrdRhDetailPO.setQuantity(reqBO.getQuantity());
                fscUocOrdRhDetailPO.setTransactionDate(reqBO.getTransactionDate());
                // LINE_LOCATION_ID must be non-null on this insert path, because toString is
                // called on it; its text is kept in ext1.
                fscUocOrdRhDetailPO.setExt1(reqBO.getLINE_LOCATION_ID().toString());
                fscUocOrdRhDetailPO.setRecvAddressCode(reqBO.getRecvAddressCode());
                fscUocOrdRhDetailPO.setRecvAddressName(reqBO.getRecvAddressName());
                fscUocOrdRhDetailPO.setDistributeSubjectCode(reqBO.getDistributeSubjectCode());
                fscUocOrdRhDetailPO.setDistributeSubjectName(reqBO.getDistributeSubjectName());
                fscUocOrdRhDetailPO.setReceiveNum(reqBO.getReceiveNum());
                fscUocOrdRhDetailPO.setReceiptNum(reqBO.getReceiptNum());
                fscUocOrdRhDetailPO.setShipToOrgId(reqBO.getShipToOrgId());
                fscUocOrdRhDetailMapper.insert(fscUocOrdRhDetailPO);
            }
        } else if ("RETURN TO RECEIVING".equals(reqBO.getTransactionType())) {
            if (fscUocOrdRhDetailPO != null) {
                // The quantity is sent negated, so a request of 5 reaches updateQuantity as -5;
                // with no existing row a return is ignored.
                fscUocOrdRhDetailPO.setQuantity(reqBO.getQuantity().negate());
                fscUocOrdRhDetailMapper.updateQuantity(fscUocOrdRhDetailPO);
            }
        }
        return new FscOrderDetailInBusiRspBO();
    }
}
