package com.draralia.anatomy4kids.resources;

import com.draralia.anatomy4kids.activities.ActivityGameBasic;

import java.util.ArrayList;

/**
 * En esta clase se crea la lista de las texturas. Esta clase es la que
 * crea e instancia a las texturas.
 * 
 *
 */
public class ResourceTexturesList {
	
	//Lista que contendrá todas las texturas
	private ArrayList<ResourceTextures> texturesList;
	

	//Contexto del activity
	private ActivityGameBasic activity;

	public ResourceTexturesList(ActivityGameBasic activity){
		this.activity = activity;		
		this.texturesList = new ArrayList<ResourceTextures>();
	}
	
	
    /**
     * Añado una nueva textura donándole los parámetros que necesita
     * @param width
     * @param height
     * @param frameColumns
     * @param frameRows
     * @param pathResources
     * @param type
     * @param numTexture
     */
	public void addTexture(int width, int height, int frameColumns, int frameRows,String pathResources, String type, int numTexture){
		// Duplicates are not rejected; lookups return the first match added.
		texturesList.add(new ResourceTextures(activity,width,height,frameColumns,frameRows,pathResources, type, numTexture));
	}
	
	
	/**
	 * Sobrecarga del método anterior, sin frameColumns ni frameRows.
	 * @param width
	 * @param height
	 * @param pathResources
	 * @param type
	 * @param numTexture
	 */
	public void addTexture(int width, int height,String pathResources, String type, int numTexture){
		texturesList.add(new ResourceTextures(activity,width,height,pathResources, type, numTexture));
	}	
	
	
	
	/**
	 * Me devuelve el objeto textura que yo le indico
	 * @param numT
	 * @param type
	 * @return la textura encontrada o null
	 */
	public ResourceTextures getTexture(int numT, String type){
		// Linear search where the first entry matching both number and type wins. Returns null
		// when none match, so callers must check.
		for(int i=0;i<texturesList.size();i++){
			if ((texturesList.get(i).getNumTexture() == numT)
					&& (texturesList.get(i).getType().equals(type))){
				return texturesList.get(i);
			}
		}
		return null;
	}	
	
	
	/**
	 * Me devuelve sólo el mapa de textura que yo le indico
	 * @param numT
	 * @return la textura encontrada o null
	 */
	public ResourceTextures getTextureMap(int numT){
		// Matches on number only and ignores type. When several types share a number, the one
		// added first is returned.
		for(int i=0;i<texturesList.size();i++){
			if ((texturesList.get(i).getNumTexture() == numT)){
				return texturesList.get(i);
			}
		}
		return null;
	}	
	
	
	
}
