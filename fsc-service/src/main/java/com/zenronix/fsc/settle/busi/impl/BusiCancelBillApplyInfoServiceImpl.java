/*
 * Cancels electronic-supermarket billing applications and rolls their orders and items back to
 * NO_APPLY. A single count query rejects the whole batch if any listed application has a bill
 * status other than NO_APPLY. The applications are then set to CANCEL_APPLY and read back. They
 * are split by apply type, and each group is released in its own way. Mapper exceptions in the
 * status update and in the rollback are logged and rethrown as code 18000 with a generic failure
 * message.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.SaleItemApplyInfoStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能：取消开票申请服务(电子超市)
 */
@Service
public class BusiCancelBillApplyInfoServiceImpl implements BusiCancelBillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCancelBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private SaleItemApplyInfoMapper saleItemApplyInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public FscBaseRspBo update(BusiCancelBillApplyInfoReqBO reqBO) {

        if(logger.isDebugEnabled()) {
            logger.debug("取消开票申请服务(电子超市)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        if (applyNoList != null && !applyNoList.isEmpty()) {
            //开票状态非BillStatus.NO_APPLY抛异常
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNoList);
            List<String> billStatusNotIn = new ArrayList<>();
            billStatusNotIn.add(BillStatus.NO_APPLY.getCode());
            billApplyInfoVO.setBillStatusNotIn(billStatusNotIn);
            // This counts listed applications whose status is not in the one-element list holding
            // NO_APPLY. A single such row rejects the batch before anything is written; numbers
            // with no row add nothing to the count.
            int count = billApplyInfoMapper.selectCount(billApplyInfoVO);
            if (count > 0) {
                throw new BusinessException("18000", "开票申请单的开票状态必须是" + enumsService.getDescr(BillStatus.NO_APPLY));
            }
            //修改开票申请单StatusNO_APPLY->CANCEL_APPLY
            billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNoList);
            // The update is limited to rows still in NO_APPLY, matching the status required by the
            // count above.
            billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
            BillApplyInfo billApplyInfo = new BillApplyInfo();
            billApplyInfo.setBillStatus(BillStatus.CANCEL_APPLY.getCode());
            try {
                billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);
            } catch (Exception e) {
                logger.error(e.getMessage());
                throw new BusinessException("18000", "失败");
            }

            List<String> oldApplyNoList = new ArrayList<>();
            List<String> newApplyNoList = new ArrayList<>();

            billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNoList);
            // The read-back has no status filter, so every listed application that exists is
            // classified, now in CANCEL_APPLY.
            List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
            if (billApplyInfoList != null) {
                for (BillApplyInfo billApplyBO : billApplyInfoList) {
                    // APPLY_TYPE_ITEM applications go to newApplyNoList. Every other type, a null
                    // type included, goes to oldApplyNoList and takes the order-level rollback.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyBO.getApplyType())) {
                        newApplyNoList.add(billApplyBO.getApplyNo());
                    } else {
                        oldApplyNoList.add(billApplyBO.getApplyNo());
                    }
                }
            }
            try {
                if (!CollectionUtils.isEmpty(oldApplyNoList)) {
                    //使用oldApplyNoList将状态为APPLIED的订单回退为NO_APPLY
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setApplyNoList(oldApplyNoList);
                    // Only orders that are currently APPLIED and carry one of these application
                    // numbers are reset.
                    saleOrderInfoVO.setOrderStatus(OrderStatus.APPLIED.getCode());

                    SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                    saleOrderInfo.setApplyNo(null);
                    saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());

                    saleOrderInfoMapper.cancelBillApplyInfo(saleOrderInfoVO, saleOrderInfo);

                    //修改订单项数据
                    SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setApplyNoList(oldApplyNoList);

                    SaleItemInfo saleItemInfo = new SaleItemInfo();
                    saleItemInfo.setApplyNo(null);
                    saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());

                    // Items are matched by application number alone, without the APPLIED condition
                    // used for orders.
                    saleItemInfoMapper.cancelBillApplyInfo(saleItemInfoVO, saleItemInfo);
                }
                if (!CollectionUtils.isEmpty(newApplyNoList)) {
                    //1.更新订单项申请记录（有效->无效）
                    SaleItemApplyInfoVO updateInfoVO = new SaleItemApplyInfoVO();
                    updateInfoVO.setStatus(SaleItemApplyInfoStatus.INVALID.getCode());
                    updateInfoVO.setOldStatus(SaleItemApplyInfoStatus.VALID.getCode());  //只更新原状态为有效的记录
                    updateInfoVO.setApplyNoList(newApplyNoList);
                    // Item-apply records move from VALID to INVALID; records already in another
                    // status are left unchanged.
                    saleItemApplyInfoMapper.updateByVO(updateInfoVO);
                }
                // This block has the same condition as the one above, so for item-type
                // applications the records are invalidated first, then items are updated, then
                // orders.
                if (!CollectionUtils.isEmpty(newApplyNoList)){
                    //2.更新订单项表
                    SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setApplyNoList(newApplyNoList);
                    saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());

                    saleItemInfoMapper.updateByItemApplyInfo(saleItemInfoVO);

                    //3.更新订单表为未申请
                    SaleOrderInfoVO updateOrderBO = new SaleOrderInfoVO();
                    updateOrderBO.setApplyNoList(newApplyNoList);
                    updateOrderBO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
                    saleOrderInfoMapper.updateOrderStatusByCondition(updateOrderBO);
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
                // Only the log keeps the original message; the caller sees code 18000 and the
                // generic text, whichever of the rollback steps failed.
                throw new BusinessException("18000", "失败");
            }
        } else {
            throw new BusinessException("18000", "入参申请单号【applyNoList】不能为空");
        }
        return new FscBaseRspBo();
    }
}
