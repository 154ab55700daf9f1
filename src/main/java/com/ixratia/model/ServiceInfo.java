/*
 * A service's code and name with four PostalAddress blocks. PostalAddress is an inner class, so
 * each block is created bound to its ServiceInfo.
 */
package com.ixratia.model;

public class ServiceInfo extends BaseModel {
    public class PostalAddress extends BaseModel {
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
        public String zipCode = "";
    }

    public String serviceCode = "";
    public String serviceName = "";
    public PostalAddress pickupAddress = new PostalAddress();
    public PostalAddress returnAddress = new PostalAddress();
    public PostalAddress contact = new PostalAddress();
    public PostalAddress billing = new PostalAddress();
}
