package com.draralia.anatomy4kids.constants;

/**
 * The only two play modes.
 */
public enum ConstantsModoJuego {
	QUIZ,   //Estoy en modo quiz
	LEARN   //Estoy en modo learn
}
