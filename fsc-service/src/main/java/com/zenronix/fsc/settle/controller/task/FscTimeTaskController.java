/*
 * Exposes POST /task/fsc/getInvoice for a task scheduler. It runs the invoice fetch through
 * BusiGetInvoiceService and returns only the service's response code, wrapped in TaskRspBo so it
 * appears as RSP.RSP_CODE.
 */
package com.zenronix.fsc.settle.controller.task;

import com.zenronix.fsc.settle.busi.api.BusiGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.fsc.settle.controller.rest.task.Rsp;
import com.zenronix.fsc.settle.controller.rest.task.TaskReqBo;
import com.zenronix.fsc.settle.controller.rest.task.TaskRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class FscTimeTaskController {

    @Autowired
    private BusiGetInvoiceService getInvoiceService;

    @PostMapping("/getInvoice")
    public Object getInvoice(@RequestBody TaskReqBo reqBo) {
        TaskRspBo rspBo = new TaskRspBo();
        // The request body's sharding item and parameter are not passed on. The service always
        // receives a newly constructed request object.
        BusiGetInvoiceServiceRspBO serviceRspBo = getInvoiceService.getInvoice(new BusiGetInvoiceServiceReqBO());
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }
}
