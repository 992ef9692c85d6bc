package app.worker;

public abstract class SealedBaseG {
}
