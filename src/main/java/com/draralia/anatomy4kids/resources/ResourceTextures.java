/*
 * Extends the library texture wrapper with two tags, a type string and a number, which
 * ResourceTexturesList uses to find a texture. The two constructors differ only in whether frame
 * columns and rows are passed to the superclass for a tiled texture. Both store the same two tags
 * after the superclass is built.
 */
package com.draralia.anatomy4kids.resources;

import com.draralia.anatomy4kids.activities.ActivityGameBasic;
import com.alralio.gameutilsanengine.GUtilsAdvancedBitmapTextures;

/**
 * Clase que contiene todos los datos relacionados con
 * una textura
 * 
 *
 */
public class ResourceTextures extends GUtilsAdvancedBitmapTextures {

	//Nº de textura
	private int numTexture;
	
	//Definimos la textura type
	private String type;

	
	public ResourceTextures(ActivityGameBasic activity, int width, int height,String pathResources, String type, int numTexture){
		super(activity,width,height,pathResources);
		this.type = type;
		this.numTexture = numTexture;
	}
	
	public ResourceTextures(ActivityGameBasic activity, int width, int height,int frameColumns,int frameRows,String pathResources, String type, int numTexture){
		super(activity,width,height,frameColumns,frameRows,pathResources);
		this.type = type;
		this.numTexture = numTexture;
	}
	
	public int getNumTexture(){
		return numTexture;
	}
	
	public String getType(){
		return type;
	}

}
