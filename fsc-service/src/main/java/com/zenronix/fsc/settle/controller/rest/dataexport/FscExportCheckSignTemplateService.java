package com.zenronix.fsc.settle.controller.rest.dataexport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Service contract, as its callers use it.
 */
public interface FscExportCheckSignTemplateService {

    void downloadData(HttpServletRequest request, HttpServletResponse response);
}
