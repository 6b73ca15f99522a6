// Stand-in for the host app's server settings: the ERP address comes from the system property
// erp.url, by default the ERP server stand-in on this machine.
package com.raltelin.library.constants;

public class ServiceConfig {
    public static final String ERP_URL = System.getProperty("erp.url", "http://127.0.0.1:18765/api/");
}
