/*
 * Loads one account's details by id through the mapper and turns them into a business response. A
 * missing record yields code 0100 and a not-found description. Otherwise properties are copied by
 * name from the record, the open status number is mapped to a text label in the response
 * description, and code 0000 is set.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscQueryAccountDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountDetailsPO;
import com.zenronix.fsc.po.FscAccountPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQueryAccountDetailBusiServiceImpl implements FscQueryAccountDetailBusiService {

    private static final Logger log = LoggerFactory
            .getLogger(FscQueryAccountDetailBusiServiceImpl.class);
    /**
     * Labels for status values 1 to 4; they are written into respDesc, not into a separate status
     * field.
     */
    private static final String TO_BE_OPENED = "待开通";//待开通
    private static final String OPENING = "开通中";//开通中
    private static final String OPENED_FAIL = "开通失败";//开通失败
    private static final String ALREADY_OPENED = "已开通";//已开通
    //账户信息表
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscQueryAccountDetailBusiRspBO queryAccountDetail(FscQueryAccountDetailBusiReqBO reqBO){
        Long id = reqBO.getId();
        // The mapper takes an account object as its query argument, so only its id is set here.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(id);
        FscQueryAccountDetailBusiRspBO busiRspBO = new FscQueryAccountDetailBusiRspBO();
        FscAccountDetailsPO fscAccountDetailsPO = fscAccountMapper.geDetailsById(fscAccountPO);
        if (fscAccountDetailsPO == null ){
            busiRspBO.setRespCode("0100");
            busiRspBO.setRespDesc("未找到该账户信息");
            log.info("未查询到账户id为{}的信息", id);
            return busiRspBO;
        }
        // Copies every property pair with the same name and a compatible type from the record into
        // the response.
        BeanUtils.copyProperties(fscAccountDetailsPO,busiRspBO);
        // A null status or a value outside 1 to 4 sets no label. For example, status 5 still
        // returns code 0000, with respDesc left as it stands after the copy.
        if (fscAccountDetailsPO.getAccountBtobStatus() != null) {
            if (fscAccountDetailsPO.getAccountBtobStatus() == 1) {
                busiRspBO.setRespDesc(TO_BE_OPENED);
            }
            if (fscAccountDetailsPO.getAccountBtobStatus() == 2) {
                busiRspBO.setRespDesc(OPENING);
            }
            if (fscAccountDetailsPO.getAccountBtobStatus() == 3) {
                busiRspBO.setRespDesc(OPENED_FAIL);
            }
            if (fscAccountDetailsPO.getAccountBtobStatus() == 4) {
                busiRspBO.setRespDesc(ALREADY_OPENED);
            }
        }
            // The success code is set for every found record, whatever its status.
            busiRspBO.setRespCode("0000");
            log.debug("查询到账户id为{}的信息", id);
            return busiRspBO;
    }
}
