/*
 * Transfer details with pickup and drop flags, a banner and badge that stay null until set, and a
 * segments list. TransferSegment extends Transfer, so each segment also carries its own flags and
 * its own segments list.
 */
package com.ixratia.model;

import com.edog.ELibrary;

import java.util.ArrayList;

public class Transfer extends BaseModel {
    public static class TransferSegment extends Transfer {
        static {
            ELibrary.getLibrary().i1("Mjg3Mg==");
        }
        public String fromName = "";
        public String toName = "";
        public String lineName = "";
        public String lineType = "";
        public String stopName = "";
        public int startIndex;
        public int count;
        public int duration;

        @Override
        public String toString() {
            return null;
        }
    }

    public boolean pickup = false;
    public boolean drop = false;
    public AdInfo banner;
    public Badge badge;
    public ArrayList<TransferSegment> segments = new ArrayList<TransferSegment>();
}
