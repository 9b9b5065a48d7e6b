/*
 * Stand-in for a type that the project names only as a.c.a.a.b_2 (its real name is not known):
 * ExtendedSoapSerializationEnvelope hands its instances to the base writeProperty. Nothing in the
 * project implements it.
 */
package a.c.a.a;

public interface b_2 {
}
