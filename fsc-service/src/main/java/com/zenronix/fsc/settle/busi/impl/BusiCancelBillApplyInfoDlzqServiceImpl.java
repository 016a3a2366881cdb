/*
 * Cancels power-zone billing applications and releases the sale orders and items tied to them.
 * Every application found must have bill status NO_APPLY and an oper unit equal to the request's
 * company id. Matching applications then move to CANCEL_APPLY. Orders are reached through the
 * distinct inspection ids of items carrying the application numbers, and both orders and items are
 * reset to NO_APPLY with a null apply number. The inspection ids are read before the item update,
 * which is handed the null apply number, so that the items can still be found by application
 * number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelBillApplyInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能：取消开票申请服务(电力专区)
 */
@Service
public class BusiCancelBillApplyInfoDlzqServiceImpl implements BusiCancelBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCancelBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    public FscBaseRspBo update(BusiCancelBillApplyInfoDlzqReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("取消开票申请服务(电力专区)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        if (applyNoList != null && !applyNoList.isEmpty()) {
            //查询申请单状态
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNoList);
            // Application numbers with no row are skipped, so unknown numbers pass validation and
            // simply match nothing in the updates.
            List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
            for (BillApplyInfo apply : applys) {
                //只能取消开票状态为BillStatus.NO_APPLY的申请单
                if (!BillStatus.NO_APPLY.getCode().equals(apply.getBillStatus())) {
                    throw new BusinessException("18000", "开票状态必须是" + BillStatus.NO_APPLY.getDescr());
                }
                //不能办理其他公司的业务
                if (!reqBO.getCompanyId().equals(apply.getOperUnitNo())) {
                    throw new BusinessException("18000", "不能办理其他公司的业务");
                }
            }

            //修改开票申请单StatusNO_APPLY->CANCEL_APPLY
            billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNoList);
            // The update is also limited to rows still in NO_APPLY, so a row whose status changed
            // after the check above keeps that status.
            billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());

            BillApplyInfo billApplyInfo = new BillApplyInfo();
            billApplyInfo.setBillStatus(BillStatus.CANCEL_APPLY.getCode());
            billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);

            //按申请单关联的检验单更新订单表
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNoList(applyNoList);
            List<Long> inspectionIdList = saleItemInfoMapper.selectDistinctInspectionId(saleItemInfoVO);
            // An empty list means no item carries these application numbers, so there are no
            // orders to reset.
            if (!inspectionIdList.isEmpty()) {
                //修改订单表状态为NO_APPLY
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setInspectionIdList(inspectionIdList);

                SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                saleOrderInfo.setApplyNo(null);
                saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());

                saleOrderInfoMapper.cancelBillApplyInfo(saleOrderInfoVO, saleOrderInfo);
            }
            //修改订单项数据
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNoList(applyNoList);

            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setApplyNo(null);
            saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());

            saleItemInfoMapper.cancelBillApplyInfo(saleItemInfoVO, saleItemInfo);

        } else {
            throw new BusinessException("0001", "入参开票申请单号【applyNoList】不能为空");
        }
        return new FscBaseRspBo();
    }
}
