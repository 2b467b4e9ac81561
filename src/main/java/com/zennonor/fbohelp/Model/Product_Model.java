/*
 * Holds ten text values that describe one product. The full constructor fills each value, and a
 * matching getter and setter pair reads or replaces it. No value is checked or converted, so any
 * string, including null, is stored as passed.
 */
package com.zennonor.fbohelp.Model;

public class Product_Model {

    /**
     * All ten fields are package-private Strings, so code in the same package can read or change
     * them without the setters. Price-like values such as MRP are kept as text, not numbers.
     */
    String P_Name,Image,MRP,Novus,FBO,CC,Product_code,Benifit,Nutritation_Info,Prescription;
    /**
     * Arguments map one to one onto the fields in declaration order, with the last, prec, going
     * into Prescription. Because every parameter is a String, swapped arguments still compile.
     */
    public Product_Model(String p_Name,String image,String MRP,String novus,String FBO,String CC,String product_code,String benifit,String nutritation_Info,String prec){
        this.P_Name=p_Name;
        this.Image=image;
        this.MRP=MRP;
        this.Novus=novus;
        this.FBO=FBO;
        this.CC=CC;
        this.Product_code=product_code;
        this.Benifit=benifit;
        this.Nutritation_Info=nutritation_Info;
        this.Prescription=prec;

    }
    public Product_Model(String p_Name,String image){

    }

    /**
     * Like every getter here, this returns the stored reference unchanged, including null.
     */
    public String getP_Name() {
        return P_Name;
    }

    public void setP_Name(String p_Name) {
        P_Name = p_Name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getNovus() {
        return Novus;
    }

    public void setNovus(String novus) {
        Novus = novus;
    }

    public String getFBO() {
        return FBO;
    }

    public void setFBO(String FBO) {
        this.FBO = FBO;
    }

    public String getCC() {
        return CC;
    }

    public void setCC(String CC) {
        this.CC = CC;
    }

    public String getProduct_code() {
        return Product_code;
    }

    public void setProduct_code(String product_code) {
        Product_code = product_code;
    }

    public String getBenifit() {
        return Benifit;
    }

    public void setBenifit(String benifit) {
        Benifit = benifit;
    }

    public String getNutritation_Info() {
        return Nutritation_Info;
    }

    public void setNutritation_Info(String nutritation_Info) {
        Nutritation_Info = nutritation_Info;
    }

    public String getPrescription() {
        return Prescription;
    }

    public void setPrescription(String prescription) {
        Prescription = prescription;
    }
}
