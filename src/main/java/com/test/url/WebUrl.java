package com.test.url;

import java.io.DataInputStream;

public class WebUrl {
    
    public static void main(String[] args){
        
        try {
            // Create a URL for the desired page
            java.net.URL url =
                    new java.net.URL("http://devhost.example:8085");
            // Read the first byte returned by the server
           
            try (DataInputStream  theHTML = new DataInputStream(url.openStream())) {

                // readByte yields a signed value from -128 to 127; an empty response throws
                // EOFException, which is caught below.
                Byte bt = theHTML.readByte();
                System.out.println(bt);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
}
